/*
 * Dispatches one of several callbacks from a single function object: extra, value and owner carry
 * untyped inputs, and kind picks the branch of invoke that casts them to the types it needs. Most
 * branches change some UI state or launch work in a view-model scope, then return Unit, often
 * after resetting a flag or dialog state held in owner. A few return a value instead: a
 * certificate list, a field result or a shifted bounds rectangle. A field that does not match its
 * kind fails with ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

import androidx.lifecycle.viewModelScope
import app.audio.PainterResource
import app.minutes.MeetingRecord
import app.minutes.MinutesViewModel
import app.minutes.ShareHtmlWriter
import app.minutes.copy
import com.pd.earbuds2.history.HistorySyncRepository
import app.assistant.AssistantState
import app.dispatch2.CalendarViewModel
import app.dispatch2.deleteTodoJob
import com.pd.earbuds2.todo.Todo
import app.devices.BleScanCoroutine
import app.devices.DevicesViewModel
import attach.AttachListener
import audio.AudioConfig
import audio.AudioHolder
import audio.AudioRequest
import changes.ChangeList
import coords.LayoutPosition
import editing.FieldHandler
import editing.FieldResult
import editing.FieldState
import editing.LayoutInput
import geometry.Bounds
import geometry.PackedOffset
import packing.FloatPacking
import requests.ViewRequestNode
import units.PackedSizes
import host.ComposeHostView
import java.security.cert.Certificate
import ranges.Span
import selection.ReleaseListener
import selection.SelectedSpan
import values.ValueHolder
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.translate.TranslateLanguage
import android.content.Context
import app.voice.FeatureCard
import com.pd.earbuds2.membership.AiFeatureAccess
import app.voicechat.ApplyPromptTask
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.data.ConversationSession

/** Shared no-argument callback; [kind] selects which action runs. */
class ActionRunner(
    @JvmField val extra: Any?,
    @JvmField val value: Any?,
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a kind-0 runner: the composer, change list and restart scope go into extra, value and
     * owner, and the reference argument is not kept.
     */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    internal constructor(
        composer: ComposerImpl,
        changes: ChangeList,
        restartScope: RestartScope,
        reference: ContentReference,
    ) : this(composer, changes, restartScope, 0)

    /**
     * Kinds 0 to 9, 11 and 12 have their own branches; every other kind, 10 included, falls to the
     * bounds branch at the end.
     */
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val context = (extra as Context)
                // The card's name reaches the callback in value only when requireDevice returns
                // true; either way the branch returns Unit.
                if (AiFeatureAccess.requireDevice(context)) {
                    val preset = (owner as FeatureCard)
                    val value = preset.name
                    (this.value as (String) -> Unit).invoke(value)
                }
                return Unit
            }
            2 -> {
                val selectedId = (value as ConversationSession).id
                val skills = extra as VoiceChatViewModel
                val viewModelScope = skills.viewModelScope
                val task = ApplyPromptTask(skills, selectedId)
                // The prompt task runs asynchronously, so the owner state is cleared at once
                // without waiting for it.
                viewModelScope.launch { task.run() }
                val state = owner as MutableBooleanState
                state.value = null
                return Unit
            }
            3 -> {
                val id = (this.value as MeetingRecord).id
                val viewModel = extra as MinutesViewModel
                // The record currently in use is never deleted; for it the branch only clears the
                // owner state.
                if (id != viewModel.currentRecordId) {
                    val state = viewModel.state
                    val record = state.value.records.firstOrNull { it.id == id }

                    if (record != null) {
                        // A failed file delete is swallowed, so the record is still dropped from
                        // state, refreshed and deleted through history sync.
                        runCatching {
                            viewModel.getAudioFile(id).delete()
                        }

                        state.update { current -> current.copy(records = current.records.filter { it.id != id }) }
                        viewModel.refreshRecords()
                        HistorySyncRepository.deleteMeetingAsync(record)

                        // The share writer is launched on the view model's scope with the context
                        // b4.J_2.c, after the record has left local state.
                        val continuation = ShareHtmlWriter(viewModel, id, null)
                        viewModel.viewModelScope.launch(
                            b4.J_2.c,
                            block = continuation as suspend CoroutineScope.() -> Unit,
                        )
                    }
                }
                val state = this.owner as MutableBooleanState
                state.value = null
                return Unit
            }
            4 -> {
                // The text state is emptied and the owner state set to Scanning before the scan
                // coroutine starts, so both changes are in place when this returns.
                val minutes = this.value as MutableBooleanState
                minutes.value = ""
                val bluetoothEnabled = AssistantState.Scanning
                val scanning = this.owner as MutableBooleanState
                scanning.value = bluetoothEnabled
                val repository = extra as DevicesViewModel
                val viewModelScope = repository.viewModelScope
                val continuation = BleScanCoroutine(2, null)
                viewModelScope.launch(block = continuation as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            5 -> {
                val setups = extra as AudioHolder
                val connected = setups.chainFilter
                val device = value as List<Certificate>
                // With no chain filter the certificates pass through unchanged; otherwise the
                // filter gets the owner string as its pattern.
                val deviceAddress = if (connected == null) {
                    device
                } else {
                    val pattern = owner as String
                    connected.filter(pattern, device)
                }
                // Presized to the list's size when it is a Collection, else 10; each element is
                // cast, so a certificate that is not X509 throws ClassCastException.
                val result = ArrayList<X509Certificate>(
                    if (deviceAddress is Collection<*>) deviceAddress.size else 10
                )
                for (certificate in deviceAddress) {
                    result.add(certificate as X509Certificate)
                }
                return result
            }
            6 -> {
                val p1 = extra as CalendarViewModel
                val editingTodo = value as Todo
                val viewModelScope = p1.viewModelScope
                // Deletion runs in the calendar scope while the owner state is cleared straight
                // away.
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
                // The callback runs before the dialog state becomes false, so it executes while
                // that state is still unchanged.
                val monthTransactions = extra as (TranslateLanguage) -> Unit
                val language = value as TranslateLanguage
                monthTransactions.invoke(language)
                val dialogAdvice = owner as MutableBooleanState
                dialogAdvice.value = false
                return Unit
            }
            9 -> {
                val setups = extra as AudioHolder
                // Unlike kind 5, a missing chain filter fails here with NullPointerException, and
                // the filter's result, matched on the endpoint host, is returned as is.
                val connected = setups.chainFilter!!
                val device = (value as AudioRequest).certificates()
                val recorderToneGenerator = (owner as AudioConfig).endpoint
                return connected.filter(recorderToneGenerator.host, device)
            }
            0 -> {
                val composer = extra as ComposerImpl
                val compSlot = composer.L_3
                val index = value as ChangeList
                val restartScope = owner as RestartScope
                val serializerImpl = compSlot.target
                // The nested finally blocks restore compSlot.enabled first, then F_2, n and u,
                // then compSlot.target, so each field gets its saved value back while the
                // exception propagates.
                try {
                    compSlot.target = index
                    val rg = composer.F_2; val ctx = composer.n; val mark = composer.u
                    composer.n = null
                    composer.u = null
                    try {
                        composer.F_2 = restartScope
                        val disabled = compSlot.enabled
                        try {
                            compSlot.enabled = false
                            // Always fails; the saved state is restored on the way out.
                            throw NullPointerException()
                        } finally {
                            compSlot.enabled = disabled
                        }
                    } finally {
                        composer.F_2 = rg; composer.n = ctx; composer.u = mark
                    }
                } finally {
                    compSlot.target = serializerImpl
                }
            }
            11 -> {
                val view = extra as ComposeHostView
                val listener = value as AttachListener
                // The listener pair is removed both from the view and from the holder that
                // PainterResource.holderFor returns for it.
                view.removeOnAttachStateChangeListener(listener)
                val key = owner as ReleaseListener
                PainterResource.holderFor(view).listeners.remove(key)
                return Unit
            }
            12 -> {
                val input = (extra as ReadableState).value as LayoutInput
                val fieldState = value as FieldState
                // The selection pairs the span held by the field config's source with the current
                // layout input read from extra.
                val selection = SelectedSpan((fieldState.config.source as ValueHolder).value as Span, input)
                return FieldResult(fieldState, input, owner as FieldHandler, selection)
            }
            // Kinds 1, 2 and 10 are in ScreenActionRunner, which waits on README's left-out list; nothing in the
            // build makes them. The rest is bring-into-view's parent rectangle.
            else -> {
                val key = value as LayoutPosition
                val outerShape = owner as () -> Any?
                val followEvent = extra as ViewRequestNode
                // A null result from resolveBounds skips the size check, and the branch returns
                // null.
                var width = ViewRequestNode.resolveBounds(followEvent, key, outerShape)
                var borderColorTarget: Bounds? = null
                if (width != null) {
                    val brushState = followEvent.layout
                    // Fails before any rectangle is computed when the layout's packed size equals
                    // 0L.
                    if (PackedSizes.equal(brushState.size, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }

                    val r = brushState.localRect(width, brushState.size)

                    // translate receives the negated x and y of r: for r at offset (10, 20) it
                    // gets the packed pair (-10, -20).
                    borderColorTarget = width.translate(FloatPacking.pack(-PackedOffset.x(r), -PackedOffset.y(r)))
                }
                return borderColorTarget
            }
        }
        return Unit
    }
}
