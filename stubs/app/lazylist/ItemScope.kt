// Stand-in for an invented facade name of androidx.compose.foundation.lazy.LazyItemScopeImpl (Compose foundation):
// the real scope, `real`, which the real item provider hands the items. maxWidthState and maxHeightState are plain
// holders: the build's foundation (1.7.6) keeps the parent size in the real scope, set by its measure policy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScopeImpl

class ItemScope {
    @JvmField val real = LazyItemScopeImpl()
    @JvmField var maxWidthState: Any? = null
    @JvmField var maxHeightState: Any? = null
}
