// Stand-in for minified androidx.compose.runtime.DisposableEffectResult (Compose runtime): a() is dispose().
package L;

import androidx.compose.runtime.DisposableEffectResult;

public interface H extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
