// Stand-in for an invented facade name of androidx.compose.runtime.MutableState (Compose runtime):
// the real interface; L.a0_2, what ComposeHelpers.stateOf returns, is one.
package app.runtime

interface MutableState : androidx.compose.runtime.MutableState<Any?>
