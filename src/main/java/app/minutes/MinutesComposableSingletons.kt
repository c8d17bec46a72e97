package app.minutes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pd.earbuds2.R

/** The minutes screens' fixed composable contents. */
object MinutesComposableSingletons {
    /** The label of the meeting detail's retry button. */
    @JvmField
    val retryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.minutes_retry)) }

    /** The meeting detail's todo list (C.Z_2 kind 25): one row per todo. */
    @JvmStatic
    fun todoItems(scope: LazyListScope, result: MinutesResult, colors: n3.a_2) {
        scope.items(result.todoList) { todo ->
            Text(todo, Modifier.padding(vertical = 6.dp))
        }
    }
}
