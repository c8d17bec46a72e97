// Stand-in for an invented facade name of androidx.compose.foundation.layout.Arrangement.Vertical (Compose
// foundation): the real one under this name.
package app.layout

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
