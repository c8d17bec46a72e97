// Stand-in for an invented facade name of androidx.compose.runtime.ProvidableCompositionLocal (Compose
// runtime): the real local, `real`; ComposerImpl.consume reads it.
package app.runtime;

import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("rawtypes")
public final class ProvidableKey {
    public final ProvidableCompositionLocal real;

    public ProvidableKey(ProvidableCompositionLocal real) {
        this.real = real;
    }
}
