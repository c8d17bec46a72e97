// Stand-in for a minified one-argument foundation-layout modifier (Compose foundation) the planner's list
// box takes (PlannerContent); which one is not known (guess: a window-insets padding, the navigation
// bar's, at the bottom of the screen); it hands on to the real navigationBarsPadding().
package w

import androidx.compose.foundation.layout.navigationBarsPadding

object PaddingModifiers {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier): X.o_2 = X.o_2.of(X.o_2.real(modifier).navigationBarsPadding())
}
