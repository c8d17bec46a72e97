// Stand-in for minified androidx.compose.runtime.saveable.SaveableStateHolder (Compose runtime-saveable): the real
// holder, `real`.
package U;

import androidx.compose.runtime.saveable.SaveableStateHolder;

public final class g_2 {
    public final SaveableStateHolder real;

    public g_2(SaveableStateHolder real) {
        this.real = real;
    }
}
