/*
 * Runs one child-placement pass for kind 10, in a fixed order: each child of the layout node is
 * first marked as not yet placed and its alignment flag cleared, the pending marker's active flag
 * is copied onto the owner's children, the measure result is placed, and that flag is cleared
 * again. Afterwards, children that were placed before but not in this pass are notified, and each
 * alignment flag is saved for the next pass.
 */
package app.runtime

import android.content.Context
import androidx.lifecycle.viewModelScope
import bluetooth.ScanPhase
import app.dispatch2.CalendarViewModel
import app.dispatch2.DeleteTodoJob
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.membership.AiFeatureAccess
import com.pd.earbuds2.todo.Todo
import app.devices.BleScanCoroutine
import app.devices.DevicesViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import layout.MeasureOwner
import layout.NodeLayoutState
import layout.PlacementDelegate
import app.translate.TranslateLanguage
import app.voicechat.VoiceChatViewModel

/**
 * The kind of the merged ActionRunner lambda that cannot compile (10) (layout placement internals and screens
 * still out of the build), moved out of ActionRunner.kt; [kind] selects which action runs.
 */
class ScreenActionRunner(
    @JvmField val extra: Any?,
    @JvmField val value: Any?,
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Kind 10 is the only branch that does work; every other kind falls through to the final
        // return.
        when (kind) {
            10 -> {
                val delegate = extra as PlacementDelegate
                val layoutState = delegate.layoutState
                // The counter restarts at 0 so this pass hands out place orders from the
                // beginning.
                layoutState.childPlaceCounter = 0
                var nodes = layoutState.node.t()
                var size = nodes.size
                if (size > 0) {
                    val items = nodes.content
                    var i = 0
                    do {
                        with((items[i] as androidx.compose.ui.node.a_2).y.p!!) {
                            // The old order is kept in previousPlaceOrder, and Int.MAX_VALUE marks
                            // the child as not placed until place() gives it a real order.
                            previousPlaceOrder = placeOrder
                            placeOrder = Int.MAX_VALUE
                            if (usage == 2) usage = 3
                        }
                    } while (++i < size)
                }

                val outerState = delegate.layoutState
                nodes = outerState.node.t()
                size = nodes.size
                if (size > 0) {
                    val items = nodes.content
                    var i = 0
                    do {
                        // Cleared before placing, so only alignment read during this pass ends up
                        // true.
                        with((items[i] as androidx.compose.ui.node.a_2).y.p!!) { alignment.current = false }
                    } while (++i < size)
                }

                val marker = delegate.coordinator().pending
                val target = owner as NodeLayoutState
                // The flag is pushed to the children only while the coordinator has a pending
                // marker; children whose N0() is null are skipped.
                if (marker != null) {
                    val flag = marker.active
                    val children = target.node.m()
                    for (i in 0 until children.size) {
                        val x = (children[i] as androidx.compose.ui.node.a_2).x.c.N0()
                        if (x != null) x.active = flag
                    }
                }

                (value as MeasureOwner).result().place()

                // The pending marker is read again; if it is still set, the flag is reset to false
                // on the same children after placement.
                if (delegate.coordinator().pending != null) {
                    val children = target.node.m()
                    for (i in 0 until children.size) {
                        val x = (children[i] as androidx.compose.ui.node.a_2).x.c.N0()
                        if (x != null) x.active = false
                    }
                }

                val node = outerState.node
                nodes = node.t()
                size = nodes.size
                if (size > 0) {
                    val items = nodes.content
                    var i = 0
                    do {
                        with((items[i] as androidx.compose.ui.node.a_2).y.p!!) {
                            // For example, previous 3 and current MAX_VALUE means the child was
                            // placed last pass but not this one, so it is notified. MAX_VALUE in
                            // both means it was never placed and gets no notice.
                            if (previousPlaceOrder != placeOrder && placeOrder == Int.MAX_VALUE) notifyUnplaced()
                        }
                    } while (++i < size)
                }

                nodes = node.t()
                size = nodes.size
                if (size > 0) {
                    val items = nodes.content
                    var i = 0
                    do {
                        // The saved value is what the next pass compares against.
                        with((items[i] as androidx.compose.ui.node.a_2).y.p!!.alignment) { previous = current }
                    } while (++i < size)
                }
                return Unit
            }
        }
        return Unit
    }
}
