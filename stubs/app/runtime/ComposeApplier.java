// Stand-in for an invented facade name of androidx.compose.runtime.CompositionLocalMap (Compose runtime):
// the composer's current locals, reads going to the real map, `real`.
package app.runtime;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeApplier implements CompositionLocalMap {
    public final CompositionLocalMap real;

    public ComposeApplier(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }
}
