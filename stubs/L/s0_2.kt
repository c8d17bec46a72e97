// Stand-in for minified androidx.compose.runtime.Recomposer.State (Compose runtime): the real enum under the minified
// name (a type alias, so the real states are its values).
package L

typealias s0_2 = androidx.compose.runtime.Recomposer.State
