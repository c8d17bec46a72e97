// Stand-in for an invented facade name of androidx.compose.ui.platform.AbstractComposeView (Compose ui): the real
// view class itself, so the views the library hands over are instances of it.
package host

typealias ComposeHostView = androidx.compose.ui.platform.AbstractComposeView
