// Stand-in for an invented facade name of Compose runtime's MutableState (the anchored-drag copy's
// current, settled and anchors states): the real interface.
package app.state

typealias ObservableValue = androidx.compose.runtime.MutableState<Any?>
