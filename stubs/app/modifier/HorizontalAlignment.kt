// Stand-in for an invented facade name of androidx.compose.ui.Alignment.Horizontal (Compose ui): the real one under
// this name.
package app.modifier

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
