package app.notes

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.ActionLambda
import com.pd.earbuds2.R
import com.pd.earbuds2.data.ConversationSession

/** The text of the drawer's new-meeting button. */
@Composable
fun NewMeetingButtonLabel() {
    Text(stringResource(R.string.new_meeting))
}

/**
 * The groups of [order] as the first commit lists them (ActionLambda kind 2): one header per label
 * that has sessions, then its rows (ConversationListScreen's SessionListItem); a tap opens the
 * session, a long press asks to delete it. Labels without sessions show nothing.
 */
fun LazyListScope.sessionGroupItems(
    order: List<String>,
    grouped: Map<String, List<ConversationSession>>,
    onOpenSession: (String) -> Unit,
    onDeleteSession: (String) -> Unit,
) {
    ActionLambda(order, grouped, onOpenSession, { session: ConversationSession -> onDeleteSession(session.id) }, 2).invoke(x.f_2(this))
}
