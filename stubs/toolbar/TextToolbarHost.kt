// Stand-in for an invented name of androidx.compose.ui.platform.TextToolbar (Compose ui): the real interface.
package toolbar

typealias TextToolbarHost = androidx.compose.ui.platform.TextToolbar
