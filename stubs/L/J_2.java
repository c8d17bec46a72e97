// Stand-in for minified androidx.compose.runtime.CompositionLocal (Compose runtime): the real local, `real`.
package L;

import androidx.compose.runtime.CompositionLocal;

@SuppressWarnings("rawtypes")
public final class J_2 {
    public final CompositionLocal real;

    public J_2(CompositionLocal real) {
        this.real = real;
    }
}
