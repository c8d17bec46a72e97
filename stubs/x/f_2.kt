// Stand-in for minified androidx.compose.foundation.lazy.LazyListScope (Compose foundation): holds the
// real scope a LazyColumn's content runs in. b is items(count, key, contentType, itemContent), whose
// rows get their LazyItemScope as x.b_2; the static a is stickyHeader with its defaults (mask bit 1:
// no key), whose content gets the real scope.
package x

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

@OptIn(ExperimentalFoundationApi::class)
class f_2(@JvmField val real: LazyListScope) {
    fun b(count: Int, key: Function1<Any?, Any>?, contentType: Function1<Any?, Any?>, itemContent: T.a_2) {
        real.items(count, key?.let { k -> { index: Int -> k.invoke(index) } }, { index -> contentType.invoke(index) }) { index ->
            itemContent.invoke(b_2(this), index, currentComposer, 0)
        }
    }

    companion object {
        @JvmStatic
        fun a(scope: f_2, key: Any?, content: T.a_2, mask: Int) {
            scope.real.stickyHeader(if (mask and 1 != 0) null else key) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
