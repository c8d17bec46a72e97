package app.dispatch2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The planner's composable singletons (PlannerContent): a and b, the contents of the week's previous and
 * next buttons. What they draw is not in the first commit; the library's arrow icons stand in.
 */
object ClickActions {
    @JvmField
    val a: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null) }

    @JvmField
    val b: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) }
}
