package app.ui

import androidx.compose.runtime.DisposableEffectResult
import app.translate.TranslateViewModel

/** A screen's DisposableEffect result: kind 8, the translate screen's, stops the translation when the screen goes. */
class MeetingRecorder(private val target: Any, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 8) (target as TranslateViewModel).stop()
    }
}
