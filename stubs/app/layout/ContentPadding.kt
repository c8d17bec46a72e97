// Stand-in for an invented facade name of androidx.compose.foundation.layout.PaddingValues (Compose foundation):
// the real one under this name.
package app.layout

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
