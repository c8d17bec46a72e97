// Stand-in for minified androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (Compose
// animation-core), an infinite transition's animated value: `e` is the state holding its value, which it reads through;
// it extends AnimatedFloatState, the facade name animateFloat (s.d_2.e, Animations.animateFloat) gives, over the same state.
package app.state

import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
class F(@JvmField val e: State<Any?>) : AnimatedFloatState(e as State<Float>), L.Y0_2, State<Any?> by e
