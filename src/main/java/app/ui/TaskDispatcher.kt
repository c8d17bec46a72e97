/*
 * A single zero-argument function class bundles many small UI actions, and invoke picks one by
 * kind and runs it on the two captured values, first and second. The actions cover text field
 * updates, selection magnifier placement, drawer and navigation steps, audio streaming, and calls
 * into the devices, voice chat, notes, minutes and membership view models. Callers choose an
 * action through kind or a secondary constructor and must pass values of exactly the types that
 * branch casts to, or invoke throws ClassCastException. Most branches return Unit; kinds 1 and 4
 * return true, kind 2 returns an Offset and kind 5 returns a new DrawerState. Kind 22 is the only
 * branch that touches the shared MeetingRecordingEngine state, and it does so under that engine's
 * lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.text.Handle as SelectionHandle
import androidx.compose.foundation.text.LegacyTextFieldState as TextFieldCoreState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as TextSelectionManager
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl as DrawCacheNode
import androidx.compose.ui.draw.CacheDrawScope as DrawCacheScope
import androidx.compose.ui.focus.FocusProperties as FocusSettings
import androidx.compose.ui.focus.FocusTargetNode as FocusNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavigatorState as EntryStateTracker
import androidx.navigation.compose.DialogNavigator as EntryNavigator
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import androidx.compose.material3.AnchoredDragScope
import androidx.compose.material3.AnchoredDraggableState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import N.b_2 as IdentityArraySet
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.text.input.TextFieldValue
import app.velsavan.Option
import app.devices.DeviceUiItem
import app.voice.FeatureCard
import app.voicechat.TextModeUpdater
import app.assistant.AssistantState
import app.devices.BleScanCoroutine
import app.devices.DevicesUiState
import app.devices.DevicesViewModel
import app.notes.NotesViewModel
import app.minutes.MeetingRecordingEngine
import app.minutes.MinutesUiState
import app.minutes.copy
import kotlinx.coroutines.flow.update
import app.minutes.MeetingRecord
import app.minutes.MinutesViewModel
import app.minutes.RecordingPhase
import app.minutes.RecordingStatus
import app.util.fileLength
import com.pd.earbuds2.api.ApiUserError
import app.voicechat.VoiceChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.duplex.DuplexSession
import com.pd.earbuds2.membership.AiFeatureAccess
import com.pd.earbuds2.membership.BillingPeriod
import com.pd.earbuds2.membership.MembershipPlan
import com.pd.earbuds2.membership.MembershipTier
import com.pd.earbuds2.membership.performCheckIn
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import membership.ui.MembershipViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Each kind is a separate action; first and second are the values it captured.
class TaskDispatcher(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), () -> Any? {


    // Kind 26 keeps the second state in first and the first state in second.
    constructor(source: MutableState<Boolean>, target: MutableState<Boolean>) : this(26, target, source)

    /**
     * Builds a kind 6 action that, when invoked, marks entry's transition complete on tracker.
     */
    constructor(tracker: EntryStateTracker, entry: BackStackEntry, flag: Boolean) : this(6, tracker, entry)

    /**
     * Builds a kind 5 factory; each invoke creates a new DrawerState that starts Closed and uses
     * confirmStateChange to allow or veto value changes.
     */
    constructor(confirmStateChange: (DrawerValue) -> Boolean) : this(5, DrawerValue.Closed, confirmStateChange)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        // An unknown kind falls to the else branch, which treats first as a Context and second as
        // a Boolean state.
        when (kind) {
            0 -> {
                val value = first as TextFieldValue
                val state = second as MutableState<TextFieldValue>
                // Writes value into state when its selection differs, or when the selection
                // matches but the composition differs; otherwise state is left as is.
                if (value.selection == state.value.selection) {
                    if (value.composition != state.value.composition) {
                        state.value = value
                    }
                } else {
                    state.value = value
                }
            }
            // Runs the field's IME action callback with the action taken from the options, then
            // reports true.
            1 -> {
                val state = (first as TextFieldCoreState).onImeActionPerformed
                val id = (second as ImeOptions).imeAction
                state.invoke(id)
                return true
            }
            2 -> {
                // Position for the handle being dragged, or Unspecified
                val magnifierSize = (second as MutableState<IntSize>).value
                val manager = first as TextSelectionManager
                // Each missing piece yields Offset.Unspecified: no drag in progress, absent or
                // empty text, no dragged handle, or no layout.
                val dragPosition = manager.currentDragPosition ?: return Offset.Unspecified
                val text = manager.state?.textDelegate?.text
                if (text == null || text.text.isEmpty()) {
                    return Offset.Unspecified
                }
                val rawOffset = when (manager.draggingHandle) {
                    null -> return Offset.Unspecified
                    // Cursor and SelectionStart both use the selection start; SelectionEnd uses
                    // the selection end.
                    SelectionHandle.Cursor, SelectionHandle.SelectionStart -> manager.value.selection.start
                    SelectionHandle.SelectionEnd -> manager.value.selection.end
                }
                val layoutResult = manager.state?.layoutResult ?: return Offset.Unspecified
                val transformedText = manager.state?.textDelegate?.text ?: return Offset.Unspecified
                // The handle offset is in original text, so it is mapped into transformed text and
                // clamped to its length before getLineForOffset sees it.
                val textOffset = manager.offsetMapping.originalToTransformed(rawOffset)
                    .coerceIn(0, transformedText.text.length)
                // The drag point is moved from decoration-box coordinates into inner text
                // coordinates so it can be compared with line bounds.
                val dragX = layoutResult.translateDecorationToInnerCoordinates(dragPosition).x
                val textLayout = layoutResult.value
                val line = textLayout.getLineForOffset(textOffset)
                val lineLeft = textLayout.getLineLeft(line)
                val lineRight = textLayout.getLineRight(line)
                // min and max accept the line's left and right edges in either order.
                val centerX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                // Gives no position when the finger is more than half the magnifier width past the
                // line. For example, with a line spanning 0 to 200 and a magnifier width of 100, a
                // drag at x 260 clamps to 200; the distance is 60, which exceeds 50, so the result
                // is Unspecified. At x 240 the distance is 40, so the result is x 200.
                if (abs(dragX - centerX) > magnifierSize.width / 2) {
                    return Offset.Unspecified
                }
                val lineTop = textLayout.getLineTop(line)
                // y is the line's vertical middle; a top of 40 and a bottom of 80 give 60.
                return Offset(centerX, (textLayout.getLineBottom(line) - lineTop) / 2 + lineTop)
            }
            3 -> {
                val state = first as AnchoredDraggableState<Any?>
                val dragScope = state.anchoredDragScope as AnchoredDragScope
                // positionOf returns NaN when second has no anchor; then no drag happens, but
                // currentValue is still set to second.
                val targetOffset = state.anchors.positionOf(second)
                if (!targetOffset.isNaN()) {
                    // The drag to the anchor is made at zero velocity, and dragTarget is cleared
                    // once the drag is done.
                    dragScope.dragTo(targetOffset, 0.0f)
                    state.dragTarget = null
                }
                state.currentValue = second
            }
            4 -> {
                val drawerState = first as DrawerState
                // close is a suspend call, so it is launched in the given scope, and only if the
                // drawer's confirm callback accepts Closed; true is returned either way.
                if (drawerState.anchoredDraggableState.confirmValueChange.invoke(DrawerValue.Closed)) {
                    (second as CoroutineScope).launch { drawerState.close() }
                }
                return true
            }
            5 -> return DrawerState(first as DrawerValue, second as (DrawerValue) -> Boolean)
            6 -> {
                (first as EntryStateTracker).markTransitionComplete(second as BackStackEntry)
            }
            7 -> {
                // Calls recordWriteOf on the composition for each of the first size slots of the
                // set's values array.
                val set = first as IdentityArraySet<Any>
                val values = set.values
                val size = set.size
                for (i in 0 until size) {
                    (second as ControlledComposition).recordWriteOf(values[i] as Any)
                }
            }
            // Pops the navigator's back stack at entry, passing false as the second argument.
            8 -> (first as EntryNavigator).popBackStack(second as BackStackEntry, false)
            9 -> {
                (first as (() -> Any?)?)?.invoke()
                (second as () -> Any?).invoke()
            }
            10 -> {
                // Streams the chunks to the duplex session in order, sleeping 8 ms after each, so
                // the calling thread is blocked for at least 400 ms for 50 chunks.
                val chunks = (first as Ref.ObjectRef<List<ByteArray>>).element
                for (chunk in chunks) {
                    val dialogState = second as DuplexSession
                    // started is checked before every send, so a session stopped part-way sends no
                    // further chunks; an interrupt during the sleep also ends the loop.
                    if (!dialogState.started.get()) {
                        break
                    }
                    DuplexSession.sendAudio(dialogState, chunk)
                    try {
                        Thread.sleep(8L)
                    } catch (e: InterruptedException) {
                        break
                    }
                }
            }
            11 -> {
                val dialogState = (first as DuplexSession)
                // A single buffer is sent only while the session has started; otherwise it is
                // dropped.
                if (dialogState.started.get()) {
                    DuplexSession.sendAudio(dialogState, second as ByteArray)
                }
            }
            12 -> {
                // Passes the card's name to the callback held in first.
                val name = (second as FeatureCard).name
                (first as (String) -> Any?).invoke(name)
            }
            // Runs the cache node's draw block on the given cache scope; its result is discarded.
            13 -> (first as DrawCacheNode).block.invoke(second as DrawCacheScope)
            14 -> {
                // The resolved focus properties are stored into the shared reference, so the
                // caller reads them there after invoke returns.
                val settings = (second as FocusNode).fetchFocusProperties()
                (first as Ref.ObjectRef<FocusSettings>).element = settings
            }
            15 -> {
                val scanning = (second as State<DevicesUiState>).value.scanning
                val it = first as DevicesViewModel
                // The branch follows the scanning flag as read at invoke time: true calls
                // startScanning, and false launches a BleScanCoroutine in the view model's scope.
                if (scanning) {
                    DevicesViewModel.startScanning()
                } else {
                    it.viewModelScope.launch(block = BleScanCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            16 -> (first as DevicesViewModel).connect(second as DeviceUiItem)
            17 -> {
                (second as MutableState<Boolean>).value = false
                val it = first as VoiceChatViewModel
                it.viewModelScope.launch(block = TextModeUpdater(it))
            }
            18 -> {
                val it2 = second as MutableState<Boolean>
                // The opposite of the state's current value is captured before launching, and the
                // preference is set to it; the state itself is not changed here.
                val enabled = !it2.value
                val it = first as VoiceChatViewModel
                it.viewModelScope.launch { it.prefs.setInterruptEnabled(enabled) }
            }
            // second runs only when handleStateChange returns false.
            19 -> if (!(first as NotesViewModel).handleStateChange()) {
                (second as () -> Any?).invoke()
            }
            20 -> {
                // Passes the option's code to the callback held in first.
                val code = (second as Option).code
                (first as (String) -> Any?).invoke(code)
            }
            21 -> {
                val id = (second as MeetingRecord).id
                val it = first as MinutesViewModel
                val state = it.state
                // Re-analysis proceeds when the record is not the current one or nothing is
                // recording; the record must be found in the state's list.
                if (id != it.currentRecordId || state.value.recordingState == RecordingPhase.IDLE) {
                    val record = state.value.records.firstOrNull { it2 -> it2.id == id }
                    if (record != null) {
                        val status = record.status
                        // Records whose status is ANALYZING or RECORDING are skipped.
                        if (status != RecordingStatus.ANALYZING && status != RecordingStatus.RECORDING) {
                            val file = it.getAudioFile(id)
                            val length = fileLength(file)
                            // Files shorter than 11200 bytes show an error message instead of
                            // being processed.
                            if (length < 11200L) {
                                ApiUserError.show("录音文件不存在或过短，无法重新分析")
                            } else {
                                // Integer division: 64000 bytes give 2000 and the minimum of 11200
                                // gives 350; the record is updated with this value before
                                // startProcessing runs.
                                val durationMs = length / 32
                                it.updateRecord(id, RecordUpdate(2, durationMs))
                                it.startProcessing(id, file, durationMs)
                            }
                        }
                    }
                }
            }
            22 -> {
                val it2 = second as State<MinutesUiState>
                val it = first as MinutesViewModel
                // Pauses only when both the observed state and the view model report RECORDING;
                // the resume path checks only the view model's phase.
                if (it2.value.recordingState == RecordingPhase.RECORDING) {
                    if (it.state.value.recordingState == RecordingPhase.RECORDING) {
                        // Engine changes are made under the engine lock and only when recording
                        // has started and the engine phase matches, so the recorder's paused flag
                        // and the engine phase change together.
                        synchronized(MeetingRecordingEngine.lock) {
                            if (MeetingRecordingEngine.isRecordingStarted) {
                                val engineState = MeetingRecordingEngine.state
                                if (engineState.value.phase == RecordingPhase.RECORDING) {
                                    MeetingRecordingEngine.recorder.paused = true
                                    engineState.update { current -> current.copy(phase = RecordingPhase.PAUSED) }
                                }
                            }
                        }
                        // The view-model phase changes even when the engine was left as is.
                        it.state.update { current -> current.copy(recordingState = RecordingPhase.PAUSED) }
                    }
                } else if (it.state.value.recordingState == RecordingPhase.PAUSED) {
                    synchronized(MeetingRecordingEngine.lock) {
                        if (MeetingRecordingEngine.isRecordingStarted) {
                            val engineState = MeetingRecordingEngine.state
                            if (engineState.value.phase == RecordingPhase.PAUSED) {
                                MeetingRecordingEngine.recorder.paused = false
                                engineState.update { current -> current.copy(phase = RecordingPhase.RECORDING) }
                            }
                        }
                    }
                    it.state.update { current -> current.copy(recordingState = RecordingPhase.RECORDING) }
                }
            }
            // second runs only when requireDevice returns true for the context.
            23 -> if (AiFeatureAccess.requireDevice(first as Context)) {
                (second as () -> Any?).invoke()
            }
            24 -> {
                (second as MutableState<BillingPeriod>).value = first as BillingPeriod
            }
            25 -> {
                val tier = (first as MembershipPlan).tier
                val it2 = second as MutableState<MembershipTier>
                // Copies the plan's tier into the tier state.
                it2.value = tier
            }
            // The target state is cleared only while the source state is false; a true source
            // leaves the target as is.
            26 -> if (!(second as MutableState<Boolean>).value) {
                (first as MutableState<Boolean>).value = false
            }
            27 -> {
                // Hands the check-in's result to the given state when it is done.
                val onDone = StateUpdater(second as L.a0_2, 5)
                val it = first as MembershipViewModel
                it.viewModelScope.launch { onDone(performCheckIn()) }
            }
            28 -> {
                // The cast only checks the type; startScanning is called on the companion, and the
                // assistant state is then reset to Idle.
                first as DevicesViewModel
                DevicesViewModel.startScanning()
                val it2 = second as MutableState<AssistantState>
                it2.value = AssistantState.Idle
            }
            else -> {
                val it2 = second as MutableState<Boolean>
                // The first call sets the flag to true; after that, each call shows a short toast
                // instead.
                if (it2.value) {
                    Toast.makeText(first as Context, "目前仅支持长按2秒唤醒，后续升级可选", 0).show()
                } else {
                    it2.value = true
                }
            }
        }
        // Branches that do not return fall through to Unit.
        return Unit
    }
}
