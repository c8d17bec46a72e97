package app.notes

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.TextHint
import app.theme.TextPrimary
import com.pd.earbuds2.R
import com.pd.earbuds2.data.ConversationSession

/** The text of the drawer's new-meeting button. */
@Composable
fun NewMeetingButtonLabel() {
    Text(stringResource(R.string.new_meeting))
}

/**
 * One header per label of [order] that has sessions, then its sessions by title: a tap opens the
 * session, a long press deletes it. Labels without sessions show nothing.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.sessionGroupItems(
    order: List<String>,
    grouped: Map<String, List<ConversationSession>>,
    onOpenSession: (String) -> Unit,
    onDeleteSession: (String) -> Unit,
) {
    for (label in order) {
        val sessions = grouped[label] ?: continue
        item(key = "label:$label") {
            Text(label, color = TextHint, fontSize = 12.sp, modifier = Modifier.padding(vertical = 6.dp))
        }
        items(sessions, key = { it.id }) { session ->
            Text(
                session.title,
                color = TextPrimary,
                fontSize = 14.sp,
                maxLines = 1,
                modifier = Modifier.fillMaxWidth()
                    .combinedClickable(onClick = { onOpenSession(session.id) }, onLongClick = { onDeleteSession(session.id) })
                    .padding(vertical = 10.dp),
            )
        }
    }
}
