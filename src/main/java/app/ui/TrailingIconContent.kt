package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.dispatch2.CalendarDay
import com.pd.earbuds2.R

/**
 * The app's merged lambda TrailingIconContent as far as built files use it: kind 4, the planner input's
 * decoration box (PlannerContent): while the input is empty it shows the hint of the selected day (its
 * month and day; todo_input_hint, whose text is not in the first commit) under the inner text field.
 */
class TrailingIconContent(
    @JvmField val kind: Int,
    @JvmField val day: CalendarDay?,
    @JvmField val text: L.a0_2,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) {
        val inner = innerTextField as Function2<Composer, Int, Any?>
        val body: @Composable () -> Unit = {
            Box(contentAlignment = Alignment.CenterStart) {
                if ((text.value as String).isEmpty()) {
                    Text(stringResource(R.string.todo_input_hint, (day?.month ?: 0) + 1, day?.day ?: 0),
                        color = Color(theme.ColorPalette.textHint.toULong()), fontSize = 14.sp)
                }
                inner.invoke(currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
