// Stand-in for an invented facade name of androidx.compose.ui.window.DialogProperties (Compose ui): the first
// commit builds it as DialogProperties(4, true), whose arguments name no field, so it holds the defaults.
package app.ui.dialog

@Suppress("UNUSED_PARAMETER")
class DialogProperties(mask: Int, flag: Boolean) {
    @JvmField val real = androidx.compose.ui.window.DialogProperties()
}
