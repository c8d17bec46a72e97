// Stand-in for an invented facade name of Compose foundation's LazyList measure policy: the real one,
// rememberLazyListMeasurePolicy's lambda (a class private to foundation, built by name). The build's foundation
// (1.7.6) takes more than the first commit's: a vertical list (isVertical true, as the caller's keys say), sticky
// headers on (the first commit's policy had no switch), the list state's coroutine scope, and a graphics context,
// which is null here (the first commit's policy had none; 1.7.6 uses it for item animation layers).
package app.lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsContext
import kotlinx.coroutines.CoroutineScope

class ListMeasurePolicyLambda(
    state: ListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    itemProvider: Function0<*>,
    verticalArrangement: Arrangement.Vertical?,
    horizontalArrangement: Arrangement.Horizontal?,
    beyondBoundsItemCount: Int,
    horizontalAlignment: Alignment.Horizontal?,
    verticalAlignment: Alignment.Vertical?
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val real: Function2<Any?, Any?, Any?> = Class
        .forName("androidx.compose.foundation.lazy.LazyListKt\$rememberLazyListMeasurePolicy\$1\$1")
        .getDeclaredConstructor(
            LazyListState::class.java, Boolean::class.javaPrimitiveType, PaddingValues::class.java,
            Boolean::class.javaPrimitiveType, Function0::class.java, Arrangement.Vertical::class.java,
            Arrangement.Horizontal::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            CoroutineScope::class.java, GraphicsContext::class.java, Alignment.Horizontal::class.java,
            Alignment.Vertical::class.java
        )
        .apply { isAccessible = true }
        .newInstance(
            state.real, true, contentPadding, reverseLayout, itemProvider, verticalArrangement, horizontalArrangement,
            true, beyondBoundsItemCount, state.coroutineScope, null, horizontalAlignment, verticalAlignment
        ) as Function2<Any?, Any?, Any?>

    override fun invoke(scope: Any?, constraints: Any?): Any? = real.invoke(scope, constraints)
}
