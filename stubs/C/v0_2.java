// Stand-in for a minified lambda class (R8-merged) as AnimatedContent's item uses it: kind 12 is the item's
// shouldDisposeBlock over its exit transition, true once both states are PostExit and the exit does not hold.
package C;

import androidx.compose.animation.EnterExitState;

public final class v0_2 extends kotlin.jvm.internal.Lambda implements Q3.e_2 {
    private final app.speech.C_2 exit;

    public v0_2(app.speech.C_2 exit, int kind) {
        super(2);
        this.exit = exit;
    }

    @Override
    public Object invoke(Object currentState, Object targetState) {
        return currentState == EnterExitState.PostExit && targetState == EnterExitState.PostExit && !exit.getA().d;
    }
}
