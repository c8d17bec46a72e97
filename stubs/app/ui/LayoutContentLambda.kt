// Stand-in for an invented facade name of Compose foundation's LazyLayout content (kind 2 of an R8-merged lambda):
// the real one, LazyLayout's body under its saveable state holder (a class private to foundation, built by name),
// over the prefetch state, the modifier, the measure policy and the item provider's state.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

class LayoutContentLambda(
    prefetchState: app.flow.PrefetchState,
    modifier: Modifier,
    measurePolicy: Function2<*, *, *>,
    itemProvider: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val real: Function3<Any?, Any?, Any?, Any?> = Class
        .forName("androidx.compose.foundation.lazy.layout.LazyLayoutKt\$LazyLayout\$3")
        .getDeclaredConstructor(
            LazyLayoutPrefetchState::class.java, Modifier::class.java, Function2::class.java, State::class.java
        )
        .apply { isAccessible = true }
        .newInstance(prefetchState.real, X.o_2.real(modifier), measurePolicy, itemProvider) as Function3<Any?, Any?, Any?, Any?>

    override fun invoke(holder: Any?, composer: Any?, changed: Any?): Any? = real.invoke(holder, composer, changed)
}
