/*
 * Implements a one-argument function whose behaviour is picked by an integer kind and which works
 * on one captured value, so a single class serves as many small callbacks for scrolling, layers,
 * navigation, recomposition, device updates, notes and meeting records. Each invoke casts the
 * captured value and the argument to the types its branch expects, then mutates the captured
 * object, returns a value derived from both, or returns Unit. The only state is the pair fixed at
 * construction, and branches share nothing with each other. Some branches hand kind numbers on to
 * other objects (ContinuationTask with 11, DisposeHandle with 6), so the number chosen here also
 * shapes what runs later.
 */
package app.dispatch

import android.media.MediaPlayer
import android.view.Choreographer
import androidx.compose.ui.node.a_2
import app.velsavan.CosUpload
import app.velsavan.QueryResult
import app.device.DeviceModel
import app.device.copy
import app.devices.DevicesViewModel
import androidx.compose.material3.SwipeToDismissBoxState
import app.graphics.CompositingMode
import androidx.compose.ui.graphics.Matrix as LayerMatrix
import app.graphics.LayerProps
import app.graphics.LayerState
import app.minutes.MeetingRecord
import app.minutes.RecordingStatus
import app.minutes.copy
import app.notes.NotesUiState
import androidx.compose.runtime.DisposableEffectScope
import app.runtime.FrameClock
import app.runtime.ListenerHolder
import app.runtime.Recomposer
import androidx.compose.runtime.Recomposer.State as RecomposerState
import app.ui.ContinuationTask
import app.ui.DisposeHandle
import app.ui.ScrollOffset
import app.util.packIntPair
import androidx.collection.MutableObjectIntMap as ValueSet
import com.google.common.util.concurrent.ListenableFuture
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.bluetooth.BluetoothManager.BatteryInfo
import com.pd.earbuds2.bluetooth.BluetoothManager.DeviceInfo
import composable.ComposableBlock as RestartableBlock
import content.IndexedContent
import events.Event
import events.TimeValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as Input
import input.Keys
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import layout.BoxFactory
import layout.BoxMeasurable
import lazylist.LazyDefaults
import lazylist.LazyScope
import androidx.compose.ui.state.ToggleableState as Listener
import navigation.BackStackEntry
import navigation.LinkPattern
import navigation.NavDestination
import navigation.NavigationOptions
import navigation.Navigator
import navigation.ParamGroup
import navigation.entries.NavigationFactory
import observer.SlotHolder
import recorder.MinutesRecorder
import saving.Holder
import subscription.Subscription
import transform.Payload
import transform.Transformer
import values.ValueChange
import values.ValueHolder
import watch.Observer
import worker.FutureHolder

/**
 * Single-argument function whose behaviour is selected by [kind]; [captured] is the value it closes over.
 */
class SwitchingLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Builds the kind 8 variant that captures the navigator, so invoking it resolves back stack
     * entries against that navigator.
     */
    constructor(navigator: Navigator, options: NavigationOptions) : this(navigator, 8)

    /**
     * Nothing checks that kind and captured fit together; a mismatched pair fails with
     * ClassCastException the first time its branch casts.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            Keys.listenerKey.register(argument as Input, captured as Listener)
            Unit
        }
        1 -> {
            val matrixValues = (argument as LayerMatrix).values
            val node = captured as BoxMeasurable
            BoxFactory.create(node).transform(node, matrixValues)
            Unit
        }
        2 -> {
            // Returns the delta actually applied, which can be smaller than the one asked for;
            // callers can compare the two to tell how much of the scroll was consumed.
            var delta = (argument as Number).toFloat()
            val scroll = captured as ScrollOffset
            val target = scroll.offset.get() + delta
            val max = scroll.maxOffset
            val limit = max.get()
            val offset = scroll.offset
            // Keep the offset between 0 and the maximum.
            if (target > limit) {
                // Example: offset 40, maximum 100 and delta 70 give a target of 110, so delta
                // becomes 60, the offset ends at 100 and 60 is returned.
                delta = max.get() - offset.get()
            } else if (target < 0.0f) {
                // Example: offset 10 and delta -30 give a target of -20, so delta becomes -10 and
                // the offset stops at 0.
                delta = -offset.get()
            }
            offset.set(offset.get() + delta)
            delta
        }
        // Formats one element for a collection's text form; an element that is the collection
        // itself prints as a placeholder instead of recursing into its own toString.
        3 -> if (argument === (captured as AbstractCollection<*>)) "(this Collection)" else argument.toString()
        4 -> {
            val entry = argument as Map.Entry<*, *>
            val map = captured as AbstractMap<*, *>
            val key = entry.key
            // The key and the value are checked separately, so an entry whose key or value is the
            // map itself prints "(this Map)" in that place.
            val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            builder.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        5 -> {
            val payload = argument as Payload
            // The copy keeps kind, first, second and tag but sets the leading field to null; only
            // the value of the transform result is returned.
            val copy = Payload(null, payload.kind, payload.first, payload.second, payload.tag)
            (captured as Transformer).transform(copy).value
        }
        // Ignores the argument and rounds the current swipe offset to whole pixels, then packs it
        // as the first of two ints with 0 as the second.
        6 -> TimeValue(packIntPair((captured as SwipeToDismissBoxState).requireOffset().roundToInt(), 0))
        7 -> {
            val key = argument as String
            val pattern = captured as LinkPattern
            val pathKeys = pattern.pathKeys
            val list = ArrayList<Any?>()
            for (group in (pattern.queryGroups.value as Map<*, *>).values) {
                list.addAll((group as ParamGroup).keys)
            }
            val combined = list + pathKeys
            // Returns true only when the key is named nowhere in the pattern. Example: path keys
            // [id] and one query group with [page] make "id" give false and "sort" give true.
            !((pattern.extraKeys.value as List<*>) + combined).contains(key)
        }
        8 -> {
            val entry = argument as BackStackEntry
            var result: BackStackEntry? = null
            // The result stays null when the entry's destination is not a NavDestination or the
            // navigator finds no match for it.
            val destination = entry.destination as? NavDestination
            if (destination != null) {
                entry.arguments()
                val navigator = captured as Navigator
                val target = navigator.findDestination(destination)
                if (target != null) {
                    // An equal destination keeps the original entry; otherwise a new entry is
                    // built for the matched destination from the host's owner, state and provider,
                    // with arguments taken from the old entry.
                    if (target == destination) {
                        result = entry
                    } else {
                        val holder = navigator.store()
                        val arguments = target.withArguments(entry.arguments())
                        val host = holder.host
                        result = NavigationFactory.createEntry(
                            host.owner, target, arguments, host.currentState(), host.provider,
                        )
                    }
                }
            }
            result
        }
        9 -> {
            FrameClock.choreographer.removeFrameCallback(captured as Choreographer.FrameCallback)
            Unit
        }
        10 -> {
            val cause = argument as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed")
            cancellation.initCause(cause)
            val recomposer = captured as Recomposer
            // All state changes happen under the recomposer's lock, so other users of that lock
            // see either the running or the shutting-down fields, never a mix.
            synchronized(recomposer.lock) {
                val job = recomposer.job
                if (job != null) {
                    // With a live job the state passes through ShuttingDown first; the last step
                    // is attached to the job's completion through a kind 11 task carrying the
                    // original cause.
                    recomposer.state.updateState(null, RecomposerState.ShuttingDown)
                    job.cancel(cancellation)
                    recomposer.pending = null
                    job.onCompletion(ContinuationTask(11, recomposer, cause))
                } else {
                    // Without a job there is nothing to wait for, so the close cause is stored and
                    // the state goes straight to ShutDown.
                    recomposer.closeCause = cancellation
                    recomposer.state.updateState(null, RecomposerState.ShutDown)
                }
            }
            Unit
        }
        11 -> {
            (captured as ListenerHolder).notifyListeners(argument)
            Unit
        }
        12 -> {
            (captured as a_2).T(argument as Event)
            Unit
        }
        13 -> {
            val device = argument as DeviceModel
            val info = captured as BatteryInfo
            // A reading of 255 is stored as -1.
            device.copy(
                leftBattery = if (info.leftBattery == 255) -1 else info.leftBattery,
                rightBattery = if (info.rightBattery == 255) -1 else info.rightBattery,
                caseBattery = if (info.caseBattery == 255) -1 else info.caseBattery,
            )
        }
        14 -> {
            val device = argument as DeviceModel
            val info = captured as DeviceInfo
            // Blank values keep what the device already had.
            val cmei = info.cmei
            // isBlank also treats whitespace-only text as blank, so " " keeps the stored value
            // too.
            val resolvedCmei = if (cmei.isBlank()) device.cmei else cmei
            val sn = info.sn
            val resolvedSn = if (sn.isBlank()) device.sn else sn
            val model = info.model
            val resolvedModel = if (model.isBlank()) device.model else model
            val brand = info.brand
            val resolvedBrand = if (brand.isBlank()) device.brand else brand
            val manufacturer = info.manufacturer
            device.copy(
                cmei = resolvedCmei,
                serialNumber = resolvedSn,
                model = resolvedModel,
                brand = resolvedBrand,
                manufacturer = if (manufacturer.isBlank()) device.manufacturer else manufacturer,
            )
        }
        15 -> {
            val callback = (captured as Holder).callback
            // Returns true when no callback is set; otherwise the callback's answer is passed
            // back.
            if (callback != null) callback.accept(argument) else true
        }
        16 -> {
            val holder = captured as SlotHolder
            // While the holder is paused the argument is dropped and nothing is recorded.
            if (!holder.paused) {
                synchronized(holder.lock) {
                    val slot = holder.currentSlot!!
                    val key = slot.currentKey!!
                    val token = slot.currentToken
                    var values = slot.currentValues
                    // The value set is created lazily once per slot and registered under the
                    // current key, so later calls with the same slot reuse it.
                    if (values == null) {
                        values = ValueSet()
                        slot.currentValues = values
                        slot.valuesByKey.set(key, values)
                    }
                    slot.record(argument, token, key, values)
                }
            }
            Unit
        }
        17 -> {
            (argument as Observer).onEvent(captured as Subscription)
            // Always returns true after forwarding the subscription to the observer.
            true
        }
        // The range bounds are used as given; an out-of-range IntRange makes substring throw.
        18 -> (captured as CharSequence).substring(argument as IntRange)
        19 -> {
            val cause = argument as Throwable?
            val holder = captured as FutureHolder
            if (cause == null) {
                // A normal completion expects the future to be finished already; if it is not,
                // require throws IllegalArgumentException.
                require(holder.future.isDone())
            } else if (cause is CancellationException) {
                // A cancellation cancels the future with interruption, while other failures set
                // the inner cause when there is one, or else the throwable itself.
                holder.future.cancel(true)
            } else {
                holder.future.setException(cause.cause ?: cause)
            }
            Unit
        }
        20 -> {
            (captured as ListenableFuture<*>).cancel(false)
            Unit
        }
        21 -> {
            val props = argument as LayerProps
            val layer = captured as LayerState
            // Copies each layer property onto props; fields written directly get their own bit in
            // dirtyFlags, and only when the value changes, so unchanged layers leave the flags
            // alone.
            props.setScaleX(layer.scaleX)
            props.setScaleY(layer.scaleY)
            props.setAlpha(layer.alpha)
            val translationX = layer.translationX
            if (props.translationX != translationX) {
                props.dirtyFlags = props.dirtyFlags or 8
                props.translationX = translationX
            }
            val translationY = layer.translationY
            if (props.translationY != translationY) {
                props.dirtyFlags = props.dirtyFlags or 0x10
                props.translationY = translationY
            }
            props.setShadowElevation(layer.shadowElevation)
            val rotationX = layer.rotationX
            if (props.rotationX != rotationX) {
                props.dirtyFlags = props.dirtyFlags or 0x100
                props.rotationX = rotationX
            }
            val rotationY = layer.rotationY
            if (props.rotationY != rotationY) {
                props.dirtyFlags = props.dirtyFlags or 0x200
                props.rotationY = rotationY
            }
            val rotationZ = layer.rotationZ
            if (props.rotationZ != rotationZ) {
                props.dirtyFlags = props.dirtyFlags or 0x400
                props.rotationZ = rotationZ
            }
            val cameraDistance = layer.cameraDistance
            if (props.cameraDistance != cameraDistance) {
                props.dirtyFlags = props.dirtyFlags or 0x800
                props.cameraDistance = cameraDistance
            }
            props.setTransformOrigin(layer.transformOrigin)
            props.setShape(layer.shape)
            val clip = layer.clip
            if (props.clip != clip) {
                props.dirtyFlags = props.dirtyFlags or 0x4000
                props.clip = clip
            }
            // The render effect is always cleared, so this flag is never raised.
            val renderEffect: Any? = null
            if (renderEffect != null) {
                props.dirtyFlags = props.dirtyFlags or 0x20000
            }
            props.setAmbientShadowColor(layer.ambientShadowColor)
            props.setSpotShadowColor(layer.spotShadowColor)
            val mode = layer.compositingMode
            // The compositing mode is compared with CompositingMode.isSame rather than !=.
            if (!CompositingMode.isSame(props.compositingMode, mode)) {
                props.dirtyFlags = props.dirtyFlags or 0x8000
                props.compositingMode = mode
            }
            Unit
        }
        22 -> {
            val scope = argument as LazyScope
            val state = captured as NotesUiState
            // One lazy item is emitted per line of the notes state, with no keys and the default
            // content type.
            val size = state.lines.size
            val itemContent = IndexedContent(state, 3)
            val block = RestartableBlock(itemContent, -761027812, true)
            scope.items(size, null, LazyDefaults.noContentType, block)
            Unit
        }
        // Pairs the effect scope with the captured MediaPlayer in a DisposeHandle, which is
        // returned to the caller.
        24 -> DisposeHandle(argument as DisposableEffectScope, captured as MediaPlayer)
        25 -> {
            val change = argument as ValueChange
            val holder = captured as ValueHolder
            // The holder is updated before onChange runs, so a listener that reads the holder sees
            // the new value.
            holder.update(change)
            holder.onChange?.invoke(change)
            Unit
        }
        26 -> {
            val record = argument as MeetingRecord
            record.copy(
                status = RecordingStatus.FAILED,
                errorMessage = ApiUserError.present((captured as QueryResult).errMessage),
            )
        }
        // Only cosKey changes; every other field of the record is copied as is.
        27 -> (argument as MeetingRecord).copy(cosKey = (captured as CosUpload).cosKey)
        28 -> {
            val viewModel = captured as DevicesViewModel
            // Scanning is started through the class-level call rather than through the captured
            // instance, and the returned handle carries kind 6 with the view model.
            DevicesViewModel.startScanning()
            DisposeHandle(viewModel, 6)
        }
        else -> {
            (captured as MinutesRecorder).release()
            Unit
        }
    }
}
