// Stand-in for minified androidx.navigation.compose.DialogNavigator (navigation-compose): the real navigator, `real` (a new one
// when none is given);
// onTransitionComplete is its Kotlin-internal member (reached through @file:Suppress).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L1

import androidx.navigation.compose.DialogNavigator

class o_2 @JvmOverloads constructor(@JvmField val real: DialogNavigator = DialogNavigator()) {
    fun onTransitionComplete(entry: K1.k_2) = real.onTransitionComplete(entry.entry)
}
