// Stand-in for the minified TextFieldValue's field b (Compose ui-text), which the copied SelectionHandle reads off the
// real TextFieldValue its manager (`E.P_2.k()`) gives: the selection, packed start high and end low as `A0.z_2` takes it.
package app.util

import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.b: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
