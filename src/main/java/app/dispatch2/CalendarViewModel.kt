package app.dispatch2

import app.flow2.MultiStepCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.membership.MembershipRepository
import com.pd.earbuds2.membership.MembershipState
import com.pd.earbuds2.membership.MembershipTier
import com.pd.earbuds2.todo.TodoStore
import e4.y_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Calendar
import android.app.AlarmManager
import android.content.Context
import android.os.Build
import app.device.UserManager

internal class CalendarViewModel(application: Application) : AndroidViewModel(application) {

    val eventBuffer = y_2(18)
    /**
     * Weeks from the current one: 0 is this week and -1 is last week.
     */
    var weekOffset = 0
    /**
     * Holds dates in formatDate form. hasTasks is copied from this set only inside buildWeekDays,
     * so a change shows after the next rebuild.
     */
    var markedDates: Set<String> = emptySet()

    /**
     * Not private because the job functions write it directly.
     */
    val _uiState = MutableStateFlow(
        TasksUiState(
            days = emptyList(),
            selected = null,
            todos = emptyList(),
            undoneCount = 0,
        ),
    )

    val uiState: StateFlow<TasksUiState> = _uiState.asStateFlow()

    val appContext get() = getApplication<Application>()

    // Before init: the start's first refresh may take it at once.
    private val refreshLock = Mutex()

    init {
        MembershipRepository.init(appContext)
        HistorySyncRepository.init(appContext)
        // Starts two coroutines: the first runs the start-up refresh, and the second reloads the
        // marked dates on every store change until the scope ends.
        viewModelScope.launch { refreshTasksCoroutine() }
        viewModelScope.launch { observeChangesJob(this@CalendarViewModel) }
    }

    fun shiftWeek(deltaWeeks: Int) {
        weekOffset += deltaWeeks
        // Works out the selected day's date in the target week before rebuilding, because
        // buildWeekDays drops a selection that is not in the new week.
        val retainedDate = _uiState.value.selected?.let { day ->
            val cal =
                Calendar.getInstance().apply {
                    set(day.year, day.month, day.day, 0, 0, 0)
                    set(Calendar.MILLISECOND, 0)
                    // For example, deltaWeeks -1 moves a Wednesday back seven days to the previous
                    // Wednesday.
                    add(Calendar.DATE, deltaWeeks * 7)
                }
            formatDate(cal)
        }
        buildWeekDays()
        val matched = _uiState.value.days.find { it.date == retainedDate }
        // With no selection the date is null and matches nothing, so the selection stays empty and
        // no reload starts.
        if (matched != null) {
            _uiState.value = _uiState.value.copy(selected = matched)
            refreshSelectedDay()
        }
    }

    fun buildWeekDays() {
        val current =
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                val dow = get(Calendar.DAY_OF_WEEK)
                // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so Monday gives 0, Saturday 5 and
                // Sunday 6. The result is always the Monday on or before today.
                val mondayOffset = (dow + 5) % 7
                add(Calendar.DATE, -mondayOffset)
            }

        // 偏移 N 周
        current.add(Calendar.DATE, weekOffset * 7)

        val days =
            (0 until 7).map { i ->
                val c = current.clone() as Calendar
                // Each day is a clone of the week's Monday plus i, so the offsets never add up.
                c.add(Calendar.DATE, i)
                val dateStr = formatDate(c)
                CalendarDay(
                    year = c.get(Calendar.YEAR),
                    month = c.get(Calendar.MONTH),
                    day = c.get(Calendar.DAY_OF_MONTH),
                    hasTasks = markedDates.contains(dateStr),
                )
            }

        // The selection is kept by date string and becomes null when that date is not in the new
        // week.
        val selectedDate = _uiState.value.selected?.date
        _uiState.value =
            _uiState.value.copy(
                days = days,
                // 保留之前的选中状态
                selected = days.find { d -> d.date == selectedDate },
            )
    }

    /**
     * The reload is launched, not awaited, so uiState has not changed yet when this returns.
     * Reloads run one at a time in the order asked (the lock is fair), so the last one wins.
     */
    fun refreshSelectedDay() {
        viewModelScope.launch { refreshLock.withLock { refreshSelectedDayJob(this@CalendarViewModel) } }
    }

    fun selectDay(day: CalendarDay) {
        _uiState.value = _uiState.value.copy(selected = day)
        refreshSelectedDay()
    }

    fun startObserving() {
        viewModelScope.launch { startObservingCoroutine() }
    }

    /** The start's first job, RefreshTasksCoroutine: begin observing, which loads the marked dates. */
    @Suppress("UNCHECKED_CAST")
    suspend fun refreshTasksCoroutine() = coroutineScope {
        (RefreshTasksCoroutine(this@CalendarViewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    /**
     * Reloads the dates that have todos (MultiStepCollector kind 2, loadTodoDates): markedDates is
     * set first, so the rebuilt week and the selected-day refresh both read the new set.
     */
    suspend fun startObservingCoroutine() {
        // The block returns either the suspended marker, which pauses the caller until the given
        // continuation is resumed, or a value that ends the call at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { MultiStepCollector(this, 2).emit(Unit, H3.d_2.of(it)) }
    }

    companion object {
        /**
         * 共享的 Calendar→dbKey 格式化工具。
         */
        fun formatDate(calendar: Calendar): String {
            val year = calendar.get(Calendar.YEAR)
            // Calendar months start at 0, so one is added.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Gives a zero-padded four-digit year, then a two-digit month and day, so the keys
            // sort in date order as strings.
            return "%04d-%02d-%02d".format(year, month, day)
        }

        fun getTodoStore(viewModel: CalendarViewModel): TodoStore = TodoStore.get(viewModel.appContext)

        /** Whether exact alarms may be set (always below API 31); the planner's reminder dialog asks. */
        @JvmStatic
        fun isExactAlarmGranted(): Boolean {
            if (Build.VERSION.SDK_INT < 31) return true
            // Returns false when there is no UserManager instance.
            val context = UserManager.instance?.appContext ?: return false
            return (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.canScheduleExactAlarms() == true
        }

        fun isMembershipActive(): Boolean {
            // True only for an ACTIVE state on the ENJOY or PREMIUM tier. Any other state or tier
            // gives false.
            val status = MembershipRepository.statusFlow.value
            return status.state == MembershipState.ACTIVE &&
                (status.tier == MembershipTier.ENJOY || status.tier == MembershipTier.PREMIUM)
        }
    }
}
