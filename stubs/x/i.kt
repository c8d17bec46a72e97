// Stand-in for minified androidx.compose.foundation.lazy.LazyListItemProviderImpl (Compose foundation): hands on to the
// real provider, `real`: c is its itemCount, d(index) its getKey, the field d its keyIndexMap (a is getIndex).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(ExperimentalFoundationApi::class)

package x

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

class i(val real: LazyListItemProvider) {
    @JvmField val d = KeyIndexMap(real.keyIndexMap)

    fun c(): Int = real.itemCount

    fun d(index: Int): Any = real.getKey(index)

    class KeyIndexMap(val real: LazyLayoutKeyIndexMap) {
        fun a(key: Any): Int = real.getIndex(key)
    }
}
