package app.runtime

import androidx.lifecycle.viewModelScope
import app.assistant.AssistantState
import app.dispatch2.CalendarViewModel
import app.dispatch2.deleteTodoJob
import com.pd.earbuds2.todo.Todo
import app.devices.BleScanCoroutine
import app.devices.DevicesViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.translate.TranslateLanguage

/** Shared no-argument callback; [kind] selects which action runs. */
class ActionRunner(
    @JvmField val extra: Any?,
    @JvmField val value: Any?,
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            4 -> {
                val minutes = this.value as MutableBooleanState
                minutes.value = ""
                val bluetoothEnabled = AssistantState.Scanning
                val scanning = this.owner as MutableBooleanState
                // The phase is set to Scanning before the scan coroutine is launched.
                scanning.value = bluetoothEnabled
                val repository = extra as DevicesViewModel
                val viewModelScope = repository.viewModelScope
                val continuation = BleScanCoroutine(2, null)
                viewModelScope.launch(block = continuation as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            6 -> {
                val p1 = extra as CalendarViewModel
                val editingTodo = value as Todo
                val viewModelScope = p1.viewModelScope
                viewModelScope.launch { deleteTodoJob(editingTodo, p1) }
                val state = owner as L.a0_2
                state.value = null
                return Unit
            }
            7 -> {
                val it = extra as Todo
                (value as L.a0_2).value = it
                val dialogDelete = owner as L.a0_2
                dialogDelete.value = null
                return Unit
            }
            8 -> {
                val monthTransactions = extra as (TranslateLanguage) -> Unit
                val language = value as TranslateLanguage
                monthTransactions.invoke(language)
                val dialogAdvice = owner as MutableBooleanState
                dialogAdvice.value = false
                return Unit
            }
        }
        return Unit
    }
}
