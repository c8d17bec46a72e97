// Stand-in for minified androidx.compose.animation.EnterExitState (Compose animation): the real enum under the
// minified name (a type alias, so the real states are its values).
package r

typealias t_2 = androidx.compose.animation.EnterExitState
