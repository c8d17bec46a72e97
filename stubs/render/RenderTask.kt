// Stand-in for an invented facade name of androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider (Compose
// foundation): the real provider, `real`; render(index, key, composer, changed) is its Item(index, key) with the
// composable ABI.
@file:OptIn(ExperimentalFoundationApi::class)

package render

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class RenderTask(@JvmField val real: LazyLayoutItemProvider) {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun render(index: Int, key: Any, composer: Composer, changed: Int) {
        val item: @Composable () -> Unit = { real.Item(index, key) }
        (item as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
