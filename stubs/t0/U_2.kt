// Stand-in for minified androidx.compose.ui.platform.UriHandler (Compose ui): the real interface itself.
package t0

typealias U_2 = androidx.compose.ui.platform.UriHandler
