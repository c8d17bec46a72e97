/*
 * Builds the drawer's text rows as composables: a section shows a small hint-colored title above
 * the caller's content, and the shortcut and footer functions place rows labeled from string
 * resources. One private row composable gives every entry the same color, size, full-width tap
 * area and padding. Click callbacks are only passed through, and no state is kept here.
 */
package app.drawer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.TextHint
import app.theme.TextPrimary
import com.pd.earbuds2.R

/** A titled group of drawer rows. */
@Composable
fun DrawerSection(title: String, content: @Composable () -> Unit) {
    Column {
        Text(title, color = TextHint, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
        content()
    }
}

/** The drawer's shortcuts: the conversation history and the devices page. */
@Composable
fun DrawerShortcuts(onHistoryClick: () -> Unit, onDeviceClick: () -> Unit) {
    DrawerRow(stringResource(R.string.drawer_history), onHistoryClick)
    DrawerRow(stringResource(R.string.drawer_devices), onDeviceClick)
}

/** The row under the session list that opens the settings. */
@Composable
fun DrawerFooter(onSettingsClick: () -> Unit) {
    DrawerRow(stringResource(R.string.drawer_settings), onSettingsClick)
}

@Composable
private fun DrawerRow(text: String, onClick: () -> Unit) {
    // clickable comes after fillMaxWidth and before padding, so the whole padded, drawer-wide row
    // takes the tap, not just the text.
    Text(
        text,
        color = TextPrimary,
        fontSize = 15.sp,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 12.dp),
    )
}
