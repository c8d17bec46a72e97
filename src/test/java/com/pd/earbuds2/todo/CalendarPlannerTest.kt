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
import app.dispatch2.addTodoJob
import app.dispatch2.deleteTodoJob
import app.dispatch2.toggleTodoDone
import app.dispatch2.updateTodoTitle
import com.pd.earbuds2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The week planner: the view model builds the week, and adding, ticking, renaming and deleting a todo show on it. */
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

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    @Test
    fun aTodoAddedToADayMarksItAndFollowsItsChanges() {
        val vm = newViewModel()
        waitUntil("the week") { vm.uiState.value.days.size == 7 }
        val todayKey = CalendarViewModel.formatDate(Calendar.getInstance())
        val week = vm.uiState.value.days
        assertEquals(Calendar.MONDAY, Calendar.getInstance().apply { set(week[0].year, week[0].month, week[0].day) }.get(Calendar.DAY_OF_WEEK))
        val today = week.single { it.date == todayKey }
        assertFalse(today.hasTasks)

        vm.selectDay(today)
        runBlocking { addTodoJob(vm, today, "Buy milk") }
        waitUntil("the new todo") { vm.uiState.value.todos.size == 1 && vm.uiState.value.days.single { it.date == todayKey }.hasTasks }
        val added = vm.uiState.value.todos.single()
        assertEquals("Buy milk", added.content)
        assertEquals(todayKey, added.date)
        assertEquals(1, vm.uiState.value.undoneCount)

        runBlocking { toggleTodoDone(added, vm) }
        waitUntil("the ticked todo") { vm.uiState.value.todos.singleOrNull()?.hasDone == true }
        assertEquals(0, vm.uiState.value.undoneCount)

        runBlocking { updateTodoTitle(vm, vm.uiState.value.todos.single(), "Buy oat milk") }
        waitUntil("the renamed todo") { vm.uiState.value.todos.singleOrNull()?.content == "Buy oat milk" }
        assertTrue(vm.uiState.value.todos.single().hasDone)

        runBlocking { deleteTodoJob(vm.uiState.value.todos.single(), vm) }
        waitUntil("the deleted todo") { vm.uiState.value.todos.isEmpty() && !vm.uiState.value.days.single { it.date == todayKey }.hasTasks }
    }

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
}
