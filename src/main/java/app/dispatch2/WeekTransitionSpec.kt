package app.dispatch2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith

/**
 * The planner week strip's transition (PlannerContent's "weekSwitch"), R8's singleton `g`. Its body is
 * not in the first commit; the library's default AnimatedContent transition stands in.
 */
class WeekTransitionSpec private constructor() : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform =
        (fadeIn(tween(220, 90)) + scaleIn(tween(220, 90), 0.92f)) togetherWith fadeOut(tween(90))

    companion object {
        @JvmField
        val g = WeekTransitionSpec()
    }
}
