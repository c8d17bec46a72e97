// Stand-in for minified androidx.navigation.compose.DialogNavigator.Destination (navigation-compose): the real
// destination, `real`; content is its Kotlin-internal content (reached through @file:Suppress), as compiled: a Function3
// of the entry, the composer and the changed flags (a Java cast: Kotlin's arity check refuses the ComposableLambda).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L1

import androidx.navigation.compose.DialogNavigator

class n_2(@JvmField val real: DialogNavigator.Destination) {
    fun content(): Any = real.content
}
