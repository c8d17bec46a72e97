/*
 * Draws the home panel as one column: a top row of controls and earbud info, a row of shortcut
 * labels, and a scrolling list of voice messages below. Each tap builds a NavigationActionLambda
 * or StartupSyncAction from the two view models and invokes it at once, and the panel keeps no
 * state of its own. Shortcuts come from the items list, shown only when shortcutLabels has a label
 * for them.
 */
package panels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.duplex.AgentType
import app.nav.graph.AppViewModel
import app.nav.graph.NavigationActionLambda
import app.nav.graph.StartupSyncAction
import app.theme.TextHint
import app.theme.TextPrimary
import app.voicechat.HomeVoiceUi
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.R

/** The home panel that app.nav.graph.InfoPanel draws. */
object KeyDispatcher {
    /** The label of each home shortcut, by the NavigationActionLambda kind that opens its route. */
    private val shortcutLabels = mapOf(
        2 to R.string.home_agents,
        19 to R.string.home_lingxi_translate,
        20 to R.string.home_lingxi_notes,
    )

    /**
     * The home panel: the menu button opening the drawer (NavigationActionLambda 17), the
     * assistant kind, a new-chat button (StartupSyncAction), the earbud's name and battery (both null
     * without an earbud), the shortcuts
     * [items] (NavigationActionLambda kinds, each opening its route) and the voice session's
     * messages from [data]. [progress] is drawn nowhere.
     */
    @JvmStatic
    @Composable
    fun render(
        agentType: AgentType?,
        data: HomeVoiceUi?,
        progress: Int,
        deviceName: String?,
        batteryLevel: Int?,
        items: List<*>?,
        appVm: AppViewModel,
        voiceVm: VoiceChatViewModel,
    ) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { NavigationActionLambda(appVm, 17).invoke() }, modifier = Modifier.testTag("home_menu")) {
                    Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.home_menu))
                }
                // With agentType null no weighted label exists, so the buttons and the earbud
                // column pack at the row's start instead of the earbud column being pushed to the
                // end.
                if (agentType != null) {
                    // Every agent type other than LINGXI gets the LINGCE label, not only LINGCE
                    // itself.
                    val kind = if (agentType == AgentType.LINGXI) R.string.home_kind_lingxi else R.string.home_kind_lingce
                    Text(stringResource(kind), color = TextPrimary, fontSize = 18.sp, modifier = Modifier.weight(1f))
                }
                // New chat: StartupSyncAction resets the LINGCE thread (0) or clears the LINGXI one.
                IconButton(
                    onClick = { StartupSyncAction(voiceVm, appVm, if (agentType == AgentType.LINGCE) 0 else 1).invoke() },
                    modifier = Modifier.testTag("home_new_chat"),
                ) {
                    Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.home_new_chat))
                }
                // The earbud column is right-aligned. With both values null it is empty and takes
                // no width.
                Column(horizontalAlignment = Alignment.End) {
                    if (deviceName != null) Text(deviceName, color = TextPrimary, fontSize = 14.sp)
                    // The level is printed as given, so 80 shows "80%" and out-of-range values are
                    // not clamped.
                    if (batteryLevel != null) Text("$batteryLevel%", color = TextHint, fontSize = 12.sp)
                }
            }
            Row(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                // A null items list draws no shortcuts, and the row stays as empty padding.
                for (kind in items.orEmpty()) {
                    // Kinds without a label are skipped, such as 17 or a non-Int entry, so the Int
                    // cast below only meets 2, 19 or 20.
                    val label = shortcutLabels[kind] ?: continue
                    Text(
                        stringResource(label),
                        color = TextPrimary,
                        fontSize = 15.sp,
                        modifier = Modifier.clickable { NavigationActionLambda(appVm, kind as Int).invoke() }.padding(12.dp),
                    )
                }
            }
            // The weight gives the message list all the height left under the two rows, and it
            // scrolls inside that.
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                // A null data draws an empty list. User messages use the hint grey, and the rest
                // use primary text.
                items(data?.messages.orEmpty()) { message ->
                    Text(message.text, color = if (message.isUser) TextHint else TextPrimary, modifier = Modifier.padding(vertical = 4.dp))
                }
            }
        }
    }
}
