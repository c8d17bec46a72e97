// Stand-in for an invented facade name of androidx.compose.foundation.lazy.LazyListState (Compose foundation): the
// real state, `real`, and its Kotlin-internal parts (reached through @file:Suppress). coroutineScope is a plain
// holder: the state of the build's foundation (1.7.6) takes no scope (its measure policy does, and
// ListMeasurePolicyLambda hands this one on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.lazylist

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import app.flow.PrefetchState
import app.modifier.UiModifier
import kotlinx.coroutines.CoroutineScope

class ListState(@JvmField val real: LazyListState) {
    @JvmField var coroutineScope: CoroutineScope? = null

    val remeasurementModifier: UiModifier get() = X.o_2.of(real.remeasurementModifier)
    val awaitLayoutModifier: UiModifier get() = X.o_2.of(real.awaitLayoutModifier)
    val beyondBoundsInfo: LazyLayoutBeyondBoundsInfo get() = real.beyondBoundsInfo
    val prefetchState: PrefetchState get() = PrefetchState(real.prefetchState)
    val interactionSource: MutableInteractionSource get() = real.internalInteractionSource

    override fun equals(other: Any?): Boolean = other is ListState && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
