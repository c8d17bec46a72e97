// Stand-in for an invented facade name of androidx.compose.runtime.State (Compose runtime): the real one under this
// name.
package app.runtime

typealias ComposeStateHolder = androidx.compose.runtime.State<*>
