// Stand-in for an invented facade name of androidx.compose.runtime.State (Compose runtime): the real interface itself.
package app.runtime

typealias ReadableState = androidx.compose.runtime.State<*>
