// Stand-in for minified androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (Compose
// animation-core), an infinite transition's animated value: `e` is the state holding its value, which it reads through.
package app.state

import androidx.compose.runtime.State

class F(@JvmField val e: State<Any?>) : L.Y0_2, State<Any?> by e
