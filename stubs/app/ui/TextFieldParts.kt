// Stand-ins for invented facade names of Compose foundation's text-field internals (internal there, public in
// bytecode), for the copy ActionMapper: TextOffsets is String.findPrecedingBreak/findFollowingBreak,
// ScrollerPosition holds a real TextFieldScrollerPosition and its saver.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.findPrecedingBreak

object TextOffsets {
    fun precedingBreak(index: Int, text: String): Int = text.findPrecedingBreak(index)
    fun followingBreak(index: Int, text: String): Int = text.findFollowingBreak(index)
}

class ScrollerPosition(axis: Orientation, initial: Float) {
    /** The real TextFieldScrollerPosition. */
    @JvmField
    val real: Any = TextFieldScrollerPosition(axis, initial)

    companion object {
        /** TextFieldScrollerPosition.Saver */
        val saver: Any = TextFieldScrollerPosition.Saver
    }
}
