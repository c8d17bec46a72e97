// Stand-in for an invented facade name of Compose foundation's beyond-bounds modifier element: the build's
// foundation (1.7.6) has LazyLayoutBeyondBoundsModifierLocal(state, info, reverseLayout, layoutDirection,
// orientation), itself the modifier element, which this one is (every Modifier call goes to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.lazylayout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import app.lazylist.ListBeyondBoundsState
import app.modifier.UiModifier

class BeyondBoundsElement private constructor(
    private val real: LazyLayoutBeyondBoundsModifierLocal
) : UiModifier, Modifier by real {
    constructor(
        state: ListBeyondBoundsState,
        info: LazyLayoutBeyondBoundsInfo,
        reverseLayout: Boolean,
        layoutDirection: LayoutDirection,
        orientation: Orientation
    ) : this(LazyLayoutBeyondBoundsModifierLocal(state.real, info, reverseLayout, layoutDirection, orientation))

    override fun then(other: Modifier): UiModifier = X.o_2.of(real.then(X.o_2.real(other)))
}
