// Stand-in for minified androidx.compose.animation.core.InfiniteTransition (Compose animation-core): the same
// transition as its facade name InfiniteTransitionState, which it extends, so that rememberInfiniteTransition
// (s.d_2.o, Animations.rememberTransition) gives one object both names accept; `real` is the real transition.
package app.state

import androidx.compose.animation.core.InfiniteTransition

class I_2(real: InfiniteTransition) : InfiniteTransitionState(real)
