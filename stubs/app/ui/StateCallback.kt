// Stand-in for the two callbacks of Compose foundation's LegacyTextFieldState over app.ui.ChatViewState
// (kind 3 onImeActionPerformed, kind 4 onValueChange): kind 3 runs the IME action through the real
// KeyboardActionRunner (internal there) built from the state's KeyboardActionsHolder; kind 4 drops the
// selection handles when the text changed and hands the value on to the state's onClick (onValueChangeOriginal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction
import kotlin.jvm.internal.Lambda

class StateCallback(private val state: ChatViewState, private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 3) {
            val holder = state.interactionSource
            val runner = KeyboardActionRunner(holder.focusManager)
            val actions = holder.getLogSpeed()
            runner.keyboardActions = KeyboardActions(
                step(actions.onDone), step(actions.onGo), step(actions.onNext),
                step(actions.onPrevious), step(actions.onSearch), step(actions.onSend)
            )
            runner.focusManager = holder.scoreValue!!
            runner.runAction((p1 as ImeAction).value)
        } else {
            val value = p1 as app.input.TextFieldValue
            if (value.text.real.text != state.textState.value?.text?.real?.text) {
                state.selectionMode.value = HandleState.None
            }
            state.onClick.invoke(value)
        }
        return Unit
    }

    private fun step(handler: functions.ActionHandler?): (KeyboardActionScope.() -> Unit)? =
        if (handler == null) null else { { handler.invoke(this) } }
}
