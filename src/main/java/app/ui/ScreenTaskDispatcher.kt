package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.AnchoredDragScope
import androidx.compose.material3.AnchoredDraggableState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewModelScope
import app.velsavan.Option
import app.devices.DeviceUiItem
import app.devices.DevicesViewModel
import app.duplex.AgentPreset
import app.duplex.DuplexSession
import app.minutes.MeetingRecordingEngine
import app.minutes.MinutesUiState
import app.minutes.MinutesViewModel
import app.minutes.RecordingPhase
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.membership.AiFeatureAccess
import com.pd.earbuds2.membership.BillingPeriod
import com.pd.earbuds2.membership.MembershipPlan
import com.pd.earbuds2.membership.MembershipTier
import drawing.DrawCacheNode
import drawing.DrawCacheScope
import focusing.FocusNode
import focusing.FocusSettings
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import membership.ui.MembershipViewModel
import navhost.EntryNavigator
import navigation.BackStackEntry
import navigation.EntryStateTracker
import selection.SelectionHandle
import selection.TextSelectionManager

// The kinds of the merged TaskDispatcher lambda that cannot compile yet (Compose text selection,
// anchored drag and drawer internals, navigation entries, draw cache and focus nodes, and screens
// still out of the build), moved out of TaskDispatcher.kt; first and second are the captured values.
class ScreenTaskDispatcher(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), () -> Any? {

    constructor(tracker: EntryStateTracker, entry: BackStackEntry, flag: Boolean) : this(6, tracker, entry)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        // Every branch returns Unit unless it returns its own value.
        when (kind) {
            // Always reports the IME action as handled.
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
                val dragPosition = manager.currentDragPosition ?: return Offset.Unspecified
                val text = manager.state?.textDelegate?.text
                if (text == null || text.text.isEmpty()) {
                    return Offset.Unspecified
                }
                // With no handle being dragged there is nothing to magnify.
                val rawOffset = when (manager.draggingHandle.value) {
                    null -> return Offset.Unspecified
                    SelectionHandle.Cursor, SelectionHandle.SelectionStart -> manager.value.selection.start
                    SelectionHandle.SelectionEnd -> manager.value.selection.end
                }
                val layoutResult = manager.state?.layoutResult ?: return Offset.Unspecified
                val transformedText = manager.state?.textDelegate?.text ?: return Offset.Unspecified
                // Coerced so a mapped offset past the end still names a valid line.
                val textOffset = manager.offsetMapping.originalToTransformed(rawOffset)
                    .coerceIn(0, transformedText.text.length)
                val dragX = layoutResult.translateDecorationToInner(dragPosition).x
                val textLayout = layoutResult.value
                val line = textLayout.getLineForOffset(textOffset)
                val lineLeft = textLayout.getLineLeft(line)
                val lineRight = textLayout.getLineRight(line)
                val centerX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                // Beyond half the magnifier width from the line it is hidden. Example: width 80,
                // drag 250 vs center 200 is 50 > 40, so Unspecified.
                if (abs(dragX - centerX) > magnifierSize.width / 2) {
                    return Offset.Unspecified
                }
                val lineTop = textLayout.getLineTop(line)
                // Vertical center of the line: bottom 60, top 40 gives 50.
                return Offset(centerX, (textLayout.getLineBottom(line) - lineTop) / 2 + lineTop)
            }
            3 -> {
                val state = first as AnchoredDraggableState<Any?>
                val dragScope = state.anchoredDragScope as AnchoredDragScope
                val targetOffset = state.anchors.positionOf(second)
                // A value with no anchor (NaN position) is not dragged to, but still becomes
                // currentValue.
                if (!targetOffset.isNaN()) {
                    dragScope.dragTo(targetOffset, 0.0f)
                    state.dragTarget = null
                }
                state.currentValue = second
            }
            6 -> {
                (first as EntryStateTracker).complete(second as BackStackEntry)
            }
            7 -> {
                val set = first as IdentityArraySet<Any>
                val values = set.values
                val size = set.size
                // Only the first size slots of values hold entries.
                for (i in 0 until size) {
                    (second as ControlledComposition).recordWriteOf(values[i] as Any)
                }
            }
            8 -> (first as EntryNavigator).dismiss(second as BackStackEntry, false)
            12 -> {
                val name = (second as AgentPreset).name
                (first as (String) -> Any?).invoke(name)
            }
            13 -> (first as DrawCacheNode).onBuildCache.invoke(second as DrawCacheScope)
            14 -> {
                val settings = (second as FocusNode).fetchSettings()
                (first as Ref.ObjectRef<FocusSettings>).element = settings
            }
            17 -> {
                (second as MutableState<Boolean>).value = false
                val it = first as VoiceChatViewModel
                it.viewModelScope.launch { it.updateTextMode() }
            }
        }
        return Unit
    }
}
