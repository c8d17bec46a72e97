// Stand-in for minified androidx.compose.animation.core's InfiniteTransitionKt and AnimationSpecKt (Compose
// animation-core), as the animated avatar calls them: o is rememberInfiniteTransition(label), q tween(duration, delay,
// easing), n infiniteRepeatable(animation, repeatMode, initialStartOffset) and e InfiniteTransition.animateFloat(…, label);
// repeatMode is R8's unboxed enum (ordinal + 1) and a set bit of the default mask leaves that argument at its default;
// r is SuspendAnimationKt's internal AnimationScope.updateState(state) (through s.j), and l its private
// doAnimationFrameWithScale, through its public synthetic access$ bridge (looked up by name, as the compilers hide it).
package s;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.Composer;

import app.state.Animations;
import app.state.F;
import app.state.I_2;
import app.state.InfiniteRepeatSpec;
import app.state.InfiniteTransitionState;

public final class d_2 {
    private d_2() {}

    /** scope.updateState(state) */
    public static void r(j scope, l_2 state) {
        scope.r(state);
    }

    /** doAnimationFrameWithScale(scope, frameTimeNanos, durationScale, animation, state, block) */
    public static void l(j scope, long frameTimeNanos, float durationScale, h_2 animation, l_2 state, Q3.c_2 block) {
        try {
            java.lang.reflect.Method bridge = null;
            for (java.lang.reflect.Method m : SuspendAnimationKt.class.getMethods()) {
                if (m.getName().equals("access$doAnimationFrameWithScale")) bridge = m;
            }
            bridge.invoke(null, scope.real, frameTimeNanos, durationScale, animation.real, state.real, block);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** rememberInfiniteTransition(label) */
    public static I_2 o(String label, Composer composer, int changed) {
        return Animations.rememberTransition(label, composer, changed);
    }

    /** tween(durationMillis, delayMillis, easing); mask bits 1/2/4 leave them at 300, 0, FastOutSlowIn */
    public static DurationBasedAnimationSpec q(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** infiniteRepeatable(animation, repeatMode, initialStartOffset); mask bits 2/4 leave Restart and no offset */
    @SuppressWarnings("unchecked")
    public static InfiniteRepeatSpec n(DurationBasedAnimationSpec animation, int repeatMode, int mask) {
        return new InfiniteRepeatSpec((DurationBasedAnimationSpec<Float>) animation, (mask & 2) != 0 ? 1 : repeatMode, 0);
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label) */
    public static F e(InfiniteTransitionState transition, float initialValue, float targetValue, InfiniteRepeatSpec spec,
            String label, Composer composer, int changed, int defaults) {
        return Animations.animateFloat(transition, initialValue, targetValue, spec, label, composer, changed, defaults);
    }
}
