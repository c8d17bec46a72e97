// Stand-in for an invented facade name of androidx.compose.foundation.layout.Arrangement.Horizontal (Compose
// foundation): the real one under this name.
package app.layout

typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal
