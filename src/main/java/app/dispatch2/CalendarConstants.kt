package app.dispatch2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pd.earbuds2.R

/**
 * The planner dialogs' composable singletons (TodoComposables): their titles and texts. The texts are not
 * in the first commit; each shows its string, named after its place, with that name as its value.
 */
object CalendarConstants {
    @JvmField val actionsTitle: @Composable () -> Unit = { Text(stringResource(R.string.todo_actions_title)) }
    @JvmField val actionsConfirmText: @Composable () -> Unit = { Text(stringResource(R.string.todo_delete_confirm_text)) }
    @JvmField val reminderTitle: @Composable () -> Unit = { Text(stringResource(R.string.todo_reminder_title)) }
    @JvmField val noticeTitle: @Composable () -> Unit = { Text(stringResource(R.string.todo_exact_alarm_title)) }
    @JvmField val noticeText: @Composable () -> Unit = { Text(stringResource(R.string.todo_exact_alarm_text)) }
}
