// Stand-in for an invented facade name of androidx.compose.ui.geometry.Rect's companion (Compose ui):
// EMPTY is Rect.Zero.
package geometry

import androidx.compose.ui.geometry.Rect

object Bounds {
    @JvmField
    val EMPTY: Rect = Rect.Zero
}
