// Stand-in for an invented name of androidx.compose.ui.geometry.Rect (Compose ui): the real class;
// EMPTY is Rect.Zero.
package geometry

import androidx.compose.ui.geometry.Rect

typealias Bounds = Rect

val Rect.Companion.EMPTY: Rect
    get() = Rect.Zero
