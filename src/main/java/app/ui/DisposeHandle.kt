@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.devices.DevicesViewModel

/**
 * What a DisposableEffect leaves behind; [kind] selects what dispose() undoes. Kind 0 releases the
 * meeting card's MediaPlayer; kind 2 takes the popup (EffectLambdaCases 3) off the window; kind 3 unregisters an activity-result launcher (EffectLambda 4); kind 6 stops the device scan when the scan screen leaves.
 */
class DisposeHandle(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    /** The meeting card's player effect; the scope is not kept. */
    constructor(scope: DisposableEffectScope, player: MediaPlayer) : this(player, 0)

    override fun dispose() {
        when (kind) {
            0 -> (captured as MediaPlayer).release()
            2 -> (captured as androidx.compose.ui.window.PopupLayout).run { disposeComposition(); dismiss() }
            3 -> (captured as b.a_2).b()
            6 -> DevicesViewModel.stopScan()
        }
    }
}
