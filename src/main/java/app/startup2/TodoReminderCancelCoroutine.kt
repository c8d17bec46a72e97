package app.startup2

import android.content.Context
import com.pd.earbuds2.todo.TodoReminderScheduler

suspend fun todoReminderCancelCoroutine(context: Context) {
    // Cancels every scheduled reminder; exceptions are not caught here.
    TodoReminderScheduler.cancelAll(context)
}
