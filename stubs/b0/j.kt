// Stand-in for minified androidx.compose.ui.focus.FocusRequester (Compose ui, a final class): holds the
// real requester, `real`, that the focus modifiers take; a is requestFocus().
package b0

import androidx.compose.ui.focus.FocusRequester

class j {
    @JvmField val real = FocusRequester()

    /** requestFocus() */
    fun a() {
        real.requestFocus()
    }
}
