package com.pd.earbuds2.todo

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.app.AlarmManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.dispatch2.CalendarViewModel
import app.dispatch2.rescheduleRemindersJob
import app.dispatch2.updateTodoTitle
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.pumpUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The week planner: the view model builds the week, moves it, and sets the reminders again. */
@RunWith(AppTestRunner::class)
class CalendarPlannerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val viewModels = ViewModelStore()

    /** As an activity's store makes it; cleared after the test, as when the activity goes, so no observer outlives it. */
    private fun newViewModel(): CalendarViewModel =
        ViewModelProvider(viewModels, ViewModelProvider.AndroidViewModelFactory(app))[CalendarViewModel::class.java]

    @After
    fun clearViewModels() {
        viewModels.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) = pumpUntil(15, 0, 10, what, condition)

    @Test
    fun shiftingTheWeekMovesTheSelectedDayBySevenDays() {
        val vm = newViewModel()
        waitUntil("the week") { vm.uiState.value.days.size == 7 }
        val first = vm.uiState.value.days[2]
        vm.selectDay(first)
        vm.shiftWeek(1)
        val next = Calendar.getInstance().apply { set(first.year, first.month, first.day); add(Calendar.DATE, 7) }
        assertEquals(CalendarViewModel.formatDate(next), vm.uiState.value.selected?.date)
        assertEquals(CalendarViewModel.formatDate(next), vm.uiState.value.days[2].date)
        vm.shiftWeek(-1)
        assertEquals(first.date, vm.uiState.value.selected?.date)
    }

    @Test
    fun futureUndoneRemindersAreScheduledAgain() {
        val vm = newViewModel()
        waitUntil("the week") { vm.uiState.value.days.size == 7 }
        val at = System.currentTimeMillis() + 3_600_000L
        runBlocking {
            val store = TodoStore.get(app)
            store.insertData(Todo(content = "Call back", date = vm.uiState.value.days[0].date, reminderAtMillis = at))
            store.insertData(Todo(content = "Done already", hasDone = true, reminderAtMillis = at + 1))
            store.insertData(Todo(content = "Past", reminderAtMillis = System.currentTimeMillis() - 1))
        }
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        runBlocking { rescheduleRemindersJob(vm) }
        assertEquals(listOf(at), alarms.scheduledAlarms.map { it.triggerAtTime })
    }

    /** Reloads asked in a row show the names in the order they were saved: an older list never follows a newer one. */
    @Test
    fun reloadsOfTheSelectedDayNeverShowAnOlderList() {
        val vm = newViewModel()
        waitUntil("the week") { vm.uiState.value.days.size == 7 }
        val day = vm.uiState.value.days[3]
        var todo = runBlocking { TodoStore.get(app).insertData(Todo(content = "v0", date = day.date)) }
        vm.selectDay(day)
        // Each rename saves, then reloads the day; the reloads overlap on the IO threads.
        for (i in 1..20) {
            todo = todo.copy(content = "v$i")
            runBlocking { updateTodoTitle(vm, todo, todo.content) }
        }
        // Every list the main thread shows, one task at a time, until the last name has shown a while.
        val shown = mutableListOf<Int>()
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        var settleUntil = Long.MAX_VALUE
        while (System.currentTimeMillis() < minOf(end, settleUntil)) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
            val v = vm.uiState.value.todos.singleOrNull()?.content?.removePrefix("v")?.toInt()
            if (v != null && v != shown.lastOrNull()) shown += v
            if (v == 20 && settleUntil == Long.MAX_VALUE) settleUntil = System.currentTimeMillis() + 500
        }
        assertEquals(shown.sorted(), shown)
        assertEquals(20, shown.last())
    }
}
