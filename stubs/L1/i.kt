// Stand-in for minified androidx.navigation.compose.ComposeNavigator (navigation-compose): c is its Kotlin-internal
// isPop state, read from the real navigator (reached through @file:Suppress); built bare, it makes its own real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L1

import androidx.compose.runtime.MutableState
import androidx.navigation.compose.ComposeNavigator

class i(@JvmField val real: ComposeNavigator) {
    constructor() : this(ComposeNavigator())

    @JvmField val c: MutableState<Boolean> = real.isPop
}
