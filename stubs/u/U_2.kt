// Stand-in for minified androidx.compose.foundation.gestures.ScrollExtensionsKt (Compose foundation):
// animateScrollBy on the real ScrollState the t.H0_2 stand-in wraps.
package u

import androidx.compose.foundation.gestures.animateScrollBy

object U_2 {
    @JvmStatic
    suspend fun j(state: t.H0_2, value: Int): Float = state.real.animateScrollBy(value.toFloat())
}
