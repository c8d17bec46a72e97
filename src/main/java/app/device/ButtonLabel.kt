package app.device

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pd.earbuds2.R

/**
 * A dialog button's label (membership.ui.MembershipTextSection, ButtonComponent.button's content): the
 * label of [index] in the accent colour. The labels' texts are not in the first commit: each index has its
 * string, named after it, with that name as its value (4, 7 and 11, and 12 for any other).
 */
class ButtonLabel(@JvmField val colors: app.theme.ThemeColors, @JvmField val index: Int) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val label = when (index) {
            4 -> R.string.button_label_4
            7 -> R.string.button_label_7
            11 -> R.string.button_label_11
            else -> R.string.button_label_12
        }
        val body: @Composable () -> Unit = { Text(stringResource(label), color = Color(colors.accent.toULong())) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
