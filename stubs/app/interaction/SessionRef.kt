// Stand-in for an invented facade name of androidx.compose.foundation.interaction.MutableInteractionSource (Compose
// foundation): the real interface.
package app.interaction

typealias SessionRef = androidx.compose.foundation.interaction.MutableInteractionSource
