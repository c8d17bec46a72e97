// Stand-in for an invented facade name of androidx.compose.animation.core's InfiniteTransitionKt and
// AnimationSpecKt (Compose animation-core): rememberTransition is rememberInfiniteTransition(label), tween
// is tween(duration, delay, easing), animateFloat is InfiniteTransition.animateFloat(…, label).
package app.state;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;

public final class Animations {
    private Animations() {}

    public static I_2 rememberTransition(String label, Composer composer, int changed) {
        return new I_2(InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, 0));
    }

    /** tween(durationMillis, delayMillis, easing); mask bits 1/2/4 leave them at their defaults (300, 0, FastOutSlowIn). */
    @SuppressWarnings("unchecked")
    public static RepeatableSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return new RepeatableSpec((TweenSpec<Float>) (Object) AnimationSpecKt.tween(
                (mask & 1) != 0 ? 300 : durationMillis,
                (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing));
    }

    public static F animateFloat(InfiniteTransitionState transition, float initialValue, float targetValue,
            InfiniteRepeatSpec spec, String label, Composer composer, int changed, int defaults) {
        return new F(InfiniteTransitionKt.animateFloat(transition.real, initialValue, targetValue, spec.real,
                label, composer, 0, 0));
    }
}
