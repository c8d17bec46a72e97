// Stand-in for R8's merged placement lambda (Compose ui's Placeable.PlacementScope block): kind 0 places
// the placeable at (0, 0), relative to the layout direction (placeRelative).
package app.ui

import androidx.compose.ui.layout.Placeable

class PlaceableLambda(private val placeable: app.layout.Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        if (kind == 0) {
            with(scope) { placeable.real.placeRelative(0, 0) }
        }
    }
}
