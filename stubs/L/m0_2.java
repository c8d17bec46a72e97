// Stand-in for minified androidx.compose.runtime.CompositionLocalMap (Compose runtime): the composer's
// current locals, forwarding reads to the real map.
package L;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class m0_2 implements CompositionLocalMap {
    public final CompositionLocalMap real;

    public m0_2(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }
}
