// Stand-in for an invented facade name of Compose foundation's tap gesture detection (TapGestureDetectorKt):
// detectGestures is detectTapGestures for a compiled frame (mask 7 leaves the other handlers to their defaults, so
// only the tap is handed on), defaultGesture its private NoPressGesture, read through its public synthetic
// `access$` bridge (looked up by name: synthetic members are hidden from the compiler).
package app.gesture

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import app.input.InputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ChatRuntime {
    @JvmField
    val defaultGesture: Any? = Class.forName("androidx.compose.foundation.gestures.TapGestureDetectorKt").getMethod("access\$getNoPressGesture\$p").invoke(null)

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun detectGestures(input: InputScope, onPress: Any?, onTap: Function1<Offset, Unit>, frame: Continuation<*>, mask: Int): Any? {
        val step: suspend () -> Unit = { input.detectTapGestures(onTap = onTap) }
        return step.startCoroutineUninterceptedOrReturn(frame as Continuation<Unit>)
    }
}
