// Stand-in for minified androidx.compose.material3.MenuKt (Compose material3): c is DropdownMenuVerticalPadding
// (Kotlin-internal, read from the real one), b DropdownMenuItemHorizontalPadding (private there: read from the
// public MenuDefaults.DropdownMenuItemContentPadding, which the library builds from it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J

import androidx.compose.material3.MenuDefaults
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

object a1_2 {
    val b: Dp
        get() = MenuDefaults.DropdownMenuItemContentPadding.calculateLeftPadding(LayoutDirection.Ltr)

    val c: Dp
        get() = androidx.compose.material3.DropdownMenuVerticalPadding
}
