// Stand-in for an invented facade name of Compose foundation's lazy-semantics scroll readers (R8-merged): kind 0
// reads the semantic state's scrollOffset, kind 1 its maxScrollOffset.
package app.lazylayout

import app.lazylist.ListSemanticState

class ScrollOffsetLambda(private val state: ListSemanticState, private val kind: Int) : Function0<Float> {
    override fun invoke(): Float = if (kind == 0) state.scrollOffset else state.maxScrollOffset
}
