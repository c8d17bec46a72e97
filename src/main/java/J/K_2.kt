package J

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.pd.earbuds2.R

/**
 * The planner actions dialog's body (TodoComposables.TodoActions): the todo's title to edit (kept in
 * [editContent] until the confirm button saves it), the reminder button ([openReminder], which opens the
 * reminder dialog for [todo]) and the delete button, which sets [editMode] to ask for the delete's
 * confirmation. Its layout and labels are not in the first commit: each label is its string, named after its
 * place, with that name as its value.
 */
class K_2(
    @JvmField val editContent: L.a0_2,
    @JvmField val openReminder: Function0<*>,
    @JvmField val theme: app.theme.ThemeColors,
    @JvmField val todo: com.pd.earbuds2.todo.Todo,
    @JvmField val editMode: L.a0_2,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val accent = Color(theme.accent.toULong())
        val body: @Composable () -> Unit = {
            Column {
                OutlinedTextField(editContent.value as String, { editContent.value = it }, Modifier.testTag("todo_title_edit"), singleLine = true)
                Row {
                    TextButton({ openReminder.invoke() }) { Text(stringResource(R.string.todo_action_reminder), color = accent) }
                    TextButton({ editMode.value = true }) { Text(stringResource(R.string.todo_action_delete), color = accent) }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
