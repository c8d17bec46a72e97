// Stand-in for minified androidx.compose.animation.core.Animation (Compose animation-core): the real one, `real`.
package s;

import androidx.compose.animation.core.Animation;

public final class h_2 {
    public final Animation<?, ?> real;

    public h_2(Animation<?, ?> real) {
        this.real = real;
    }
}
