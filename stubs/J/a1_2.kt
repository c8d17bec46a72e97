// Stand-in for minified androidx.compose.material3.MenuKt (Compose material3): c is DropdownMenuVerticalPadding
// (Kotlin-internal, read from the real one), b DropdownMenuItemHorizontalPadding (private there: read from the
// public MenuDefaults.DropdownMenuItemContentPadding, which the library builds from it); a is DropdownMenuContent
// (Kotlin-internal) with the composable ABI, in the first commit's form (expanded state, transform origin, scroll
// state, modifier, content): the shape, colour, elevations and border that 1.3.1 takes as well are MenuDefaults'.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J

import androidx.compose.material3.DropdownMenuContent
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

object a1_2 {
    val b: Dp
        get() = MenuDefaults.DropdownMenuItemContentPadding.calculateLeftPadding(LayoutDirection.Ltr)

    val c: Dp
        get() = androidx.compose.material3.DropdownMenuVerticalPadding

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        expandedState: app.state.M_2, transformOriginState: L.a0_2, scrollState: t.H0_2, modifier: androidx.compose.ui.Modifier,
        content: T.a_2, composer: Composer, changed: Int,
    ) {
        val menu: @Composable () -> Unit = {
            DropdownMenuContent(
                X.o_2.real(modifier), expandedState.real, transformOriginState as MutableState<TransformOrigin>, scrollState.real,
                MenuDefaults.shape, MenuDefaults.containerColor, MenuDefaults.TonalElevation, MenuDefaults.ShadowElevation, null,
            ) { (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0) }
        }
        (menu as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
