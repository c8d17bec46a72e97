// Stand-in for minified androidx.compose.animation.core.MutableTransitionState (Compose animation-core): the
// real state, `real`, of the dropdown menu's expanded flag.
package app.state

import androidx.compose.animation.core.MutableTransitionState

class M_2(@JvmField val real: MutableTransitionState<Boolean>)
