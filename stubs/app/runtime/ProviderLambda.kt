// Stand-in for an invented facade name of Compose foundation's list item provider lambda (kind 12 of an R8-merged
// lambda): the real one, rememberLazyListItemProviderLambda's itemProviderState block (a class private to
// foundation, built by name), over the interval content, the list state and the item scope; invoke builds the real
// LazyListItemProviderImpl.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.runtime

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.lazylist.ItemScope
import app.lazylist.ListState

class ProviderLambda(
    intervalContent: State<*>,
    state: ListState,
    itemScope: ItemScope,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val real: Function0<Any?> = Class
        .forName("androidx.compose.foundation.lazy.LazyListItemProviderKt\$rememberLazyListItemProviderLambda\$1\$itemProviderState\$1")
        .getDeclaredConstructor(State::class.java, LazyListState::class.java, LazyItemScopeImpl::class.java)
        .apply { isAccessible = true }
        .newInstance(intervalContent, state.real, itemScope.real) as Function0<Any?>

    override fun invoke(): Any? = real.invoke()
}
