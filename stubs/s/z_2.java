// Stand-in for minified androidx.compose.animation.core.EasingKt (Compose animation-core): c is taken to be
// FastOutLinearInEasing, the third of its easings in declaration order (FastOutSlowIn, LinearOutSlowIn, FastOutLinearIn,
// Linear), a guess.
package s;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class z_2 {
    private z_2() {}

    public static final Easing c = EasingKt.getFastOutLinearInEasing();
}
