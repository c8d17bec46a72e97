// Stand-in for an invented facade name of androidx.compose.ui.focus.FocusRequester (Compose ui): the real
// requester, `real`; onClick is its requestFocus.
package app.actions

import androidx.compose.ui.focus.FocusRequester

class OnClickHolder(@JvmField val real: FocusRequester) {
    fun onClick() {
        real.requestFocus()
    }
}
