// Stand-in for an invented facade name of androidx.compose.ui.Alignment.Vertical (Compose ui): the real one under
// this name.
package app.modifier

typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
