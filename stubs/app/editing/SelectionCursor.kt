// Stand-in for an invented facade name of androidx.compose.foundation.text.selection.TextFieldPreparedSelection
// (Compose foundation, internal there, public in bytecode): the real selection; selection is its TextRange packed
// into a Long, the offsets its previous/next word offsets and line start/end.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editing

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.AnnotatedString

class SelectionCursor internal constructor(private val real: TextFieldPreparedSelection) {
    val selection: Long get() = real.selection.packedValue
    val annotatedText: AnnotatedString get() = real.annotatedString

    fun previousStopOffset(): Int? = real.getPreviousWordOffset()
    fun nextStopOffset(): Int? = real.getNextWordOffset()
    fun previousBoundaryOffset(): Int? = real.getLineStartByOffset()
    fun nextBoundaryOffset(): Int? = real.getLineEndByOffset()
}
