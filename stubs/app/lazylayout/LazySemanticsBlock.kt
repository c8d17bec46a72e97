// Stand-in for an invented facade name of Compose foundation's lazy-layout semantics block: it sets indexForKey,
// the list axis' scroll range, the scrollBy and scrollToIndex actions (when given) and the collection info.
package app.lazylayout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange
import app.semantics.GridInfo
import app.semantics.ScrollRange

class LazySemanticsBlock(
    private val indexForKey: Function1<Any, Int>,
    private val isVertical: Boolean,
    private val scrollRange: ScrollRange,
    private val scrollBy: Function2<Float, Float, Boolean>?,
    private val scrollToIndex: Function1<Int, Boolean>?,
    private val collectionInfo: GridInfo
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.indexForKey(indexForKey)
        if (isVertical) {
            receiver.verticalScrollAxisRange = scrollRange.real
        } else {
            receiver.horizontalScrollAxisRange = scrollRange.real
        }
        if (scrollBy != null) receiver.scrollBy(action = scrollBy)
        if (scrollToIndex != null) receiver.scrollToIndex(action = scrollToIndex)
        receiver.collectionInfo = collectionInfo.real
    }
}
