/*
 * Acts as a flow collector whose emit does one of six jobs picked by kind, each on the object held
 * in target. Kind 0 stores the value and stops collection, and kind 1 finishes recordings for a
 * MinutesViewModel. Kind 2 reloads the dates marked on a CalendarViewModel, kind 3 sets up
 * HistorySyncRepository, and kind 4 speaks a proactive reminder through a VoiceChatViewModel. Any
 * other kind forwards a float level. The two suspending helpers keep their locals in their own
 * continuation frames, so they can return the suspension marker and carry on at label 1.
 */
package app.flow2

import android.app.Application
import android.util.Log
import app.duplex.AgentType
import app.dispatch2.CalendarViewModel
import app.dispatch2.LoadTasksContinuation as LoadTodoDatesContinuation
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.todo.Todo
import com.pd.earbuds2.todo.TodoStore
import app.minutes.StopResult as FinishedRecording
import app.minutes.MeetingRecord as MinutesItem
import app.minutes.RecordingStatus as MinutesItemStatus
import app.minutes.Snapshot as MinutesRecord
import app.minutes.MinutesUiState
import app.minutes.MinutesViewModel
import app.minutes.RecordingStateMapper as RecordUpdater
import app.minutes.MeetingRecordingEngine as RecordingEngine
import app.minutes.applyRecordingState
import app.minutes.copy
import app.minutes.RecordingPhase
import app.proactive.ProactiveReminderEvent
import app.proactive.ReminderType
import speaking.SpeechModule
import app.runtime.SpeechTiers
import app.voicechat.SuspendCallContinuation as ReminderSpeakContinuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.voicechat.VoiceChatViewModel

class MultiStepCollector(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : h_2 {

    /**
     * Fixes kind 4, so every value reaching emit goes to speakProactiveReminder.
     */
    constructor(scope: b4.z_2, viewModel: VoiceChatViewModel) : this(viewModel, 4)

    fun loadTodoDates(continuation: H3.d_2): Any? {
        val frame: LoadTodoDatesContinuation
        // A frame of this type with the sign bit of label set is a resumption of an earlier call,
        // so the bit is cleared and the frame reused; otherwise a new frame wraps the caller's
        // continuation.
        if (continuation is LoadTodoDatesContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = LoadTodoDatesContinuation(this, continuation)
        }
        var result = frame.result
        val suspended = I3.a_2.COROUTINE_SUSPENDED
        val viewModel: CalendarViewModel
        val owner: MultiStepCollector
        when (frame.label) {
            0 -> {
                b2.z_2.I(result)
                viewModel = target as CalendarViewModel
                val store: TodoStore = CalendarViewModel.getTodoStore(viewModel)
                // this and the view model are saved in the frame because locals are lost when the
                // method returns the suspension marker.
                frame.flowSource = this
                frame.viewModel = viewModel
                frame.label = 1
                result = suspend { store.getAll() }.startCoroutineUninterceptedOrReturn(frame)
                if (result === suspended) {
                    return suspended
                }
                owner = this
            }

            1 -> {
                viewModel = frame.viewModel
                owner = frame.flowSource
                b2.z_2.I(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val todos = result as Iterable<Todo>
        val dates = ArrayList<Any?>(E3.p_2.l0(todos))
        for (todo in todos) {
            dates.add(todo.date)
        }
        viewModel.markedDates = E3.n_2.N0(dates) as Set<String>
        (owner.target as CalendarViewModel).buildWeekDays()
        (owner.target as CalendarViewModel).refreshSelectedDay()
        return D3.m_2.a
    }

    fun speakProactiveReminder(event: ProactiveReminderEvent?, continuation: H3.d_2): Any? {
        val frame: ReminderSpeakContinuation
        if (continuation is ReminderSpeakContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ReminderSpeakContinuation(this, continuation)
        }
        val result = frame.result
        val suspended = I3.a_2.COROUTINE_SUSPENDED
        val unit = D3.m_2.a
        // holds either the unit value or a boxed failure of the speak call
        val outcome: Any? = when (frame.label) {
            0 -> {
                b2.z_2.I(result)
                var text = event!!.content
                if (event.type == ReminderType.TODO_DUE) {
                    text = A4.a_2.x("\u4f60\u6709\u4e00\u6761\u5f85\u529e\u8981\u5904\u7406\uff0c", text)
                }
                val preview = a4.f_2.M0(40, text)
                Log.i("VoiceChat", "proactive reminder: type=" + event.type + " content=" + preview)
                val viewModel = target as VoiceChatViewModel
                // Any Throwable from reading the speech module or starting the speak call is
                // caught here and reaches the warning log below instead of the caller.
                try {
                    val tiers: SpeechTiers = (viewModel.speechModule.value as SpeechModule).tiers
                    frame.label = 1
                    if (suspend { tiers.recognizeWithFallback(text) }.startCoroutineUninterceptedOrReturn(frame) === suspended) {
                        return suspended
                    }
                    unit
                } catch (e: Throwable) {
                    b2.z_2.r(e)
                }
            }

            1 -> {
                // A resumed result runs through the same try/catch as the first call, so both
                // paths end at the same error check.
                try {
                    b2.z_2.I(result)
                    unit
                } catch (e: Throwable) {
                    b2.z_2.r(e)
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // When D3.i.a finds an error in outcome it is logged as a warning; either way the method
        // returns unit.
        val error = D3.i.a(outcome)
        if (error != null) {
            Log.w("VoiceChat", "proactive speak failed", error)
        }
        return unit
    }

    override fun emit(value: Any?, continuation: H3.d_2): Any? {
        when (kind) {
            0 -> {
                // keeps the value and stops the collection
                (target as R3.t_2<Any?>).b = value
                throw f4.a_2(this)
            }

            // Kind 1 applies each snapshot to the view model, and goes on to finish the recording
            // only when the snapshot has a pending submit or fail.
            1 -> {
                val record = value as MinutesRecord
                (target as MinutesViewModel).applyRecordingState(record)
                if (record.pendingSubmit || record.pendingFail) {
                    val viewModel = target as MinutesViewModel
                    // The pending flags are read again from RecordingEngine's current state under
                    // its lock, so checking them and taking the snapshot happen as one step. If
                    // the state is no longer pending, snapshot is null and nothing more is done.
                    val snapshot: FinishedRecording? = synchronized(RecordingEngine.lock) {
                        val current = RecordingEngine.stateHolder.value as MinutesRecord
                        if (!current.pendingSubmit && !current.pendingFail) {
                            null
                        } else {
                            RecordingEngine.takeSnapshot()
                        }
                    }
                    if (snapshot != null) {
                        viewModel.currentRecordId = null
                        val uiState = viewModel.state
                        // Compare-and-set loop: it re-reads the state and retries until no other
                        // update came in between, then sets the phase to IDLE and the duration to
                        // 0.
                        var expected: Any?
                        do {
                            expected = uiState.value
                        } while (!uiState.compareAndSet(
                                expected,
                                (expected as MinutesUiState).copy(recordingState = RecordingPhase.IDLE, recordingDurationMs = 0L)
                            )
                        )
                        // With no recordId the recording phase is still reset, but no item is
                        // added or updated.
                        val recordId = snapshot.recordId
                        if (recordId != null) {
                            val records = (viewModel.uiState.value as MinutesUiState).records as Iterable<*>
                            var listed = false
                            // An empty Collection skips the scan, which leaves listed false.
                            if (records !is Collection<*> || !records.isEmpty()) {
                                for (item in records) {
                                    if ((item as MinutesItem).id == recordId) {
                                        listed = true
                                        break
                                    }
                                }
                            }
                            // a finished recording that is not listed yet is added
                            if (!listed) {
                                val state = viewModel.state
                                var previous: Any?
                                var current: MinutesUiState
                                var added: Collection<*>
                                // The new item, with the current time and the snapshot's duration,
                                // is rebuilt on every retry, so it is joined to the latest
                                // records.
                                do {
                                    previous = state.value
                                    current = previous as MinutesUiState
                                    added = s4.l_2.P(
                                        MinutesItem(
                                            recordId, null,
                                            System.currentTimeMillis(),
                                            snapshot.durationMs,
                                            MinutesItemStatus.RECORDING, null, null, null, 0x162
                                        )
                                    ) as Collection<*>
                                } while (!state.compareAndSet(
                                        previous,
                                        current.copy(
                                            records = E3.n_2.D0(current.records as Iterable<*>, added) as List<MinutesItem>
                                        )
                                    )
                                )
                            }
                            // When limitReached is set, a message from a fixed string resource is
                            // shown; the record update below still runs.
                            if (snapshot.limitReached) {
                                val errors = ApiUserError
                                val string = viewModel.context().getString(2131755516)
                                errors.show(string)
                            }
                            // Both ok and a file are needed to start processing. With ok set but a
                            // null file, the else branch runs: it updates the record with
                            // RecordUpdater mode 1 and shows snapshot.error if there is one.
                            if (snapshot.ok && snapshot.file != null) {
                                viewModel.updateRecord(recordId, RecordUpdater(snapshot, 0) as (MinutesItem) -> MinutesItem)
                                viewModel.startProcessing(recordId, snapshot.file, snapshot.durationMs)
                            } else {
                                viewModel.updateRecord(recordId, RecordUpdater(snapshot, 1) as (MinutesItem) -> MinutesItem)
                                val message = snapshot.error
                                if (message != null) {
                                    ApiUserError.show(message)
                                }
                            }
                        }
                    }
                }
                // Kind 1 returns D3.m_2.a without suspending.
                return D3.m_2.a
            }

            2 -> {
                // Kind 2 ignores the value, reloads the marked dates and passes on any suspension.
                return loadTodoDates(continuation)
            }

            3 -> {
                // Kind 3 needs target to be an Application; the repository is initialised with it
                // before the assistant kind is set.
                val kindOfAssistant = value as AgentType
                val repository = HistorySyncRepository
                repository.init(target as Application)
                repository.setAssistantKind(kindOfAssistant)
                return D3.m_2.a
            }

            4 -> {
                return speakProactiveReminder(value as ProactiveReminderEvent, continuation)
            }

            else -> {
                // Any kind other than 0 to 4 reads the value as a Number, converts it to Float and
                // hands it to the target's b.h.
                val level = (value as Number).toFloat()
                (target as t0.r0_2).b.h(level)
                return D3.m_2.a
            }
        }
    }
}
