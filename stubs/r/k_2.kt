// Stand-in for minified androidx.compose.animation.AnimatedContentTransitionScope (Compose animation) over a NavHost's
// back-stack entries: a is the initial entry, c the target entry, each seen as K1.k_2.
package r

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

class k_2(@JvmField val real: AnimatedContentTransitionScope<NavBackStackEntry>) {
    fun a(): Any = K1.k_2(real.initialState)

    fun c(): Any = K1.k_2(real.targetState)
}
