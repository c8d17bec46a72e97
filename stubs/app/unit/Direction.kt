// Stand-in for an invented facade name of androidx.compose.ui.unit.LayoutDirection (Compose ui): the real one under
// this name.
package app.unit

typealias Direction = androidx.compose.ui.unit.LayoutDirection
