// Stand-in for minified Compose foundation's scroll modifier element (reverseScrolling, state, isVertical,
// flingBehavior): a Modifier that hands on to the real verticalScroll / horizontalScroll on the wrapped ScrollState.
package t

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import X.ModifierView
import X.o_2

class F0_2(reverseScrolling: Boolean, state: H0_2, isVertical: Boolean, flingBehavior: FlingBehavior?) : o_2 by ModifierView(
    if (isVertical) Modifier.verticalScroll(state.real, true, flingBehavior, reverseScrolling)
    else Modifier.horizontalScroll(state.real, true, flingBehavior, reverseScrolling)
)
