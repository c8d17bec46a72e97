// Stand-in for minified androidx.compose.foundation.gestures.ScrollableKt (Compose foundation): b is
// Modifier.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior,
// interactionSource) on the real list state, seen as UiModifier.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import app.gestures.Overscroll
import app.lazylist.ListState
import app.modifier.UiModifier

object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier,
        state: ListState,
        orientation: Orientation,
        overscroll: Overscroll?,
        enabled: Boolean,
        reverseDirection: Boolean,
        flingBehavior: FlingBehavior?,
        interactionSource: MutableInteractionSource?
    ): UiModifier = X.o_2.of(
        X.o_2.real(modifier).scrollable(
            state.real, orientation, overscroll?.real, enabled, reverseDirection, flingBehavior, interactionSource
        )
    )
}
