// Stand-in for an invented facade name of androidx.compose.ui.text.input.DeleteSurroundingTextCommand (Compose
// ui-text): the real command (lengths before and after the cursor).
package app.meeting

typealias RangeHolder = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
