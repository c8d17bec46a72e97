// Stand-in for minified androidx.compose.runtime.MutableState (Compose runtime) as AppViewModel's state fields
// are typed: what mutableStateOf (L.s_2.M) returns, L.a0_2, is one.
package L

import androidx.compose.runtime.MutableState

interface i0_2 : MutableState<Any?>
