// Stand-in for minified androidx.compose.foundation.text.CoreTextFieldKt (Compose foundation): k is its
// startInputSession and h its endInputSession, private there; they hand on, as the library's do, to
// TextFieldDelegate's restartInput, notifyFocusedRect and onBlur (Kotlin-internal, reached through @file:Suppress);
// r is its notifyFocusedRect (private there, the same hand-on) and l TextDelegateKt's ceilToIntPx.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package C

import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.input.TextFieldValue

object m0_2 {
    /** startInputSession(textInputService, state, value, imeOptions, offsetMapping) */
    @JvmStatic
    fun k(service: G0.v_2, state: Z0_2, value: TextFieldValue, imeOptions: G0.n_2, offsetMapping: G0.p_2) {
        val real = state.real
        real.inputSession = TextFieldDelegate.restartInput(
            service.real, value, real.processor, imeOptions.real, real.onValueChange, real.onImeActionPerformed
        )
        notifyFocusedRect(state, value, offsetMapping)
    }

    /** notifyFocusedRect(state, value, offsetMapping) */
    @JvmStatic
    fun r(state: Z0_2, value: G0.u_2, offsetMapping: G0.p_2) = notifyFocusedRect(state, value.real, offsetMapping)

    private fun notifyFocusedRect(state: Z0_2, value: TextFieldValue, offsetMapping: G0.p_2) {
        val real = state.real
        Snapshot.withoutReadObservation {
            val layoutResult = real.layoutResult ?: return@withoutReadObservation
            val session = real.inputSession ?: return@withoutReadObservation
            val coordinates = real.layoutCoordinates ?: return@withoutReadObservation
            TextFieldDelegate.notifyFocusedRect(
                value, real.textDelegate, layoutResult.value, coordinates, session, real.hasFocus, offsetMapping.real
            )
        }
    }

    /** ceilToIntPx(value) */
    @JvmStatic
    fun l(value: Float): Int = value.ceilToIntPx()

    /** endInputSession(state) */
    @JvmStatic
    fun h(state: Z0_2) {
        val real = state.real
        real.inputSession?.let { TextFieldDelegate.onBlur(it, real.processor, real.onValueChange) }
        real.inputSession = null
    }
}
