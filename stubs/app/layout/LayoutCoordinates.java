// Stand-in for an invented name of androidx.compose.ui.layout.LayoutCoordinates (Compose ui).
package app.layout;

public interface LayoutCoordinates extends androidx.compose.ui.layout.LayoutCoordinates {
}
