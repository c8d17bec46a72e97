/*
 * Renders the navigation drawer as one white full-height column with a header image and title, a
 * new-meeting button, a shortcuts section, the session history, a footer and a device status card.
 * Sessions are bucketed by groupLabel(), and the group order is worked out here before
 * sessionGroupItems emits the rows. Every action goes up through the callback parameters, and the
 * composable holds no state of its own.
 */
package app.notes

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.device.DeviceStatusCard
import app.drawer.DrawerFooter
import app.drawer.DrawerSection
import app.drawer.DrawerShortcuts
import app.theme.AppPalette
import app.theme.TextHint
import app.theme.TextPrimary

import com.pd.earbuds2.data.ConversationSession

@Composable
fun DrawerSheetContent(
    palette: AppPalette,
    onNewMeeting: () -> Unit,
    sessions: List<ConversationSession>,
    deviceName: String,
    batteryLevel: Int?,
    onDeviceClick: () -> Unit,
    onDeviceSettings: () -> Unit,
    onHistoryClick: () -> Unit,
    onOpenSession: (String) -> Unit,
    onDeleteSession: (String) -> Unit,
    onSettingsClick: () -> Unit,
) {
    // Child order sets the vertical order. The history area takes weight 1f in both branches, so
    // the footer and device card sit at the bottom and the history fills whatever height is left.
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The header icon is cropped into a 40dp square and marked decorative with a null
            // content description.
            Image(
                painter = painterResource(2131165331),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(2131755335),
                color = TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The button only forwards the click; creating the meeting is left to onNewMeeting.
        Button(
            onClick = onNewMeeting,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(44.dp),
            shape = RoundedCornerShape(14),
            colors = ButtonDefaults.buttonColors(
                containerColor = palette.accent,
                contentColor = palette.onAccent,
            ),
        ) {
            NewMeetingButtonLabel()
        }
        Spacer(modifier = Modifier.height(16.dp))
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            DrawerSection(title = stringResource(2131755140)) {
                // onDeviceClick is also handed to the status card below, so both places fire the
                // same callback.
                DrawerShortcuts(onHistoryClick, onDeviceClick)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // With no sessions, a hint text is centred in the flexible area in place of the list.
        if (sessions.isEmpty()) {
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth().padding(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(2131755333),
                    color = TextHint,
                    fontSize = 13.sp,
                )
            }
        } else {
            // Sessions grouped by their date label; the fixed labels follow all other groups.
            val grouped = LinkedHashMap<String, MutableList<ConversationSession>>()
            for (session in sessions) {
                // LinkedHashMap keeps each label at the position of its first session, and
                // sessions keep their input order within a group.
                grouped.getOrPut(session.groupLabel()) { ArrayList() }.add(session)
            }
            val pinned = listOf("今天", "30天内")
            // Example: labels in input order B, 今天, A give keys [B, 今天, A] and order [B, A, 今天,
            // 30天内]. Both fixed labels are appended even when no session carries them.
            val order = grouped.keys.filter { it !in listOf("今天", "30天内") } + pinned
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
            ) {
                sessionGroupItems(order, grouped, onOpenSession, onDeleteSession)
            }
        }
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            DrawerFooter(onSettingsClick)
        }
        DeviceStatusCard(
            deviceName,
            batteryLevel,
            onDeviceClick,
            onDeviceSettings,
            Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        )
    }
}
