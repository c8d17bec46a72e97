package app.nav.graph

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.duplex.AgentPresets
import app.util.PageTop
import com.pd.earbuds2.R

/**
 * The agents page (route "agents", NavDestinationBuilder kind 1, reached as UiHelpers.renderChatHeader):
 * the agent presets with name and description; a tap picks the agent ([onAgent], SessionSelectAction 1:
 * home with the agent's state cleared), its history button opens its sessions ([onHistory],
 * NavigationActionHandler 3).
 */
@Composable
fun AgentsPage(onBack: () -> Unit, onAgent: (String) -> Unit, onHistory: (String) -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        PageTop(R.string.agents_title, onBack)
        for (agent in AgentPresets.agents) {
            Row(Modifier.fillMaxWidth().clickable { onAgent(agent.id) }.padding(vertical = 8.dp).testTag("agent_" + agent.id),
                verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(stringResource(agent.nameRes))
                    Text(stringResource(agent.descRes), fontSize = 12.sp)
                }
                TextButton({ onHistory(agent.id) }, Modifier.testTag("agent_history_" + agent.id)) { Text(stringResource(R.string.agents_history)) }
            }
            HorizontalDivider()
        }
    }
}
