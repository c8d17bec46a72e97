// Stand-in for an invented facade name of Compose foundation's lazy-semantics indexForKey mapping (kind 5 of an
// R8-merged lambda; the semantics block it goes to sets indexForKey from it): the index of the item with the key,
// found over the provider's items, or -1.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.items

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

class ItemCountLambda(private val itemProvider: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any, Int> {
    override fun invoke(key: Any): Int {
        val provider = itemProvider.invoke() as LazyLayoutItemProvider
        for (index in 0 until provider.itemCount) {
            if (provider.getKey(index) == key) return index
        }
        return -1
    }
}
