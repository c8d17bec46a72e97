// Stand-in for an invented name of androidx.compose.ui.layout.LayoutCoordinates (Compose ui): the real interface.
package coords

typealias LayoutPosition = androidx.compose.ui.layout.LayoutCoordinates
