package app.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import L.MutableStateView
import app.ui4.ShowToastAction
import app.ui4.ToggleHandler
import app.ui4.UpdateScreenContent
import app.voicechat.SetInterruptEnabledJob
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.R
import com.pd.earbuds2.data.UserPreferences
import kotlinx.coroutines.launch

/** A page with the back arrow, a title and a text (the service-terms and privacy-terms pages). */
@Composable
fun TextPage(title: Int, text: Int, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        PageTop(title, onBack)
        Text(stringResource(text), fontSize = 14.sp, modifier = Modifier.verticalScroll(rememberScrollState()).padding(top = 8.dp))
    }
}

/** The back arrow (tagged "page_back") and the title of a page; the agents page has it too. */
@Composable
internal fun PageTop(title: Int, onBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack, modifier = Modifier.testTag("page_back")) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * The proactive-notifications page (route "proactive_notifications", PageBinder.renderPanel): back
 * and the title over the first commit's UpdateScreenContent (its branch 0): the today-todo switch
 * (ToggleHandler: switching on shows the time row, switching off saves and cancels the daily digest
 * alarm), its time row while on (J.X0_2 9: a picked time is saved with the switch and arms the alarm),
 * and the alarm switch (E.e_2: saved as notifyAlarm, which the todo reminders read). The states follow
 * what is saved.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProactiveNotificationsPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val prefs = remember { UserPreferences(context) }
    val scope = rememberCoroutineScope()
    val saved by prefs.notifyTodayTodo.collectAsState(false)
    val todayTodo = remember { MutableStateView(mutableStateOf(false)) }
    val hour = remember { MutableStateView(mutableStateOf(9)) }
    val minute = remember { MutableStateView(mutableStateOf(0)) }
    val alarm = remember { MutableStateView(mutableStateOf(false)) }
    LaunchedEffect(prefs) { prefs.notifyTodayTodo.collect { todayTodo.value = it } }
    LaunchedEffect(prefs) { prefs.dailyReminderHour.collect { hour.value = it } }
    LaunchedEffect(prefs) { prefs.dailyReminderMinute.collect { minute.value = it } }
    LaunchedEffect(prefs) { prefs.notifyAlarm.collect { alarm.value = it } }
    val pageScope = g4.e_2(scope.coroutineContext)
    val body = UpdateScreenContent(
        ToggleHandler(saved, pageScope, todayTodo, prefs, context, hour, minute), true, E.e_2(pageScope, prefs),
        todayTodo, hour, minute, pageScope, prefs, context, alarm,
    )
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        PageTop(R.string.settings_proactive_notifications, onBack)
        (T.a_2(body, -31, true) as @Composable () -> Unit)()
    }
}

/**
 * The wake-up settings page (route "wakeup_settings"): the interrupt switch (waking the assistant
 * while it speaks; VoiceChatViewModel.interruptEnabled, saved by SetInterruptEnabledJob), and the
 * wake-gesture row, which ShowToastAction gates (not supported yet: its toast).
 */
@Composable
fun WakeupSettingsPage(viewModel: VoiceChatViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val interrupt by viewModel.interruptEnabled.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        PageTop(R.string.settings_wakeup_settings, onBack)
        Text(stringResource(R.string.wakeup_intro), fontSize = 13.sp)
        SwitchRow(R.string.wakeup_interrupt_title, R.string.wakeup_interrupt_subtitle, interrupt, "wakeup_interrupt") {
            scope.launch { SetInterruptEnabledJob(viewModel, it)() }
        }
        Column(Modifier.fillMaxWidth().clickable { ShowToastAction(false, {}, context, null).invoke() }
            .padding(vertical = 8.dp).testTag("wakeup_gesture")) {
            Text(stringResource(R.string.wakeup_gesture_title))
            Text(stringResource(R.string.wakeup_gesture_subtitle), fontSize = 12.sp)
        }
    }
}

@Composable
private fun SwitchRow(title: Int, subtitle: Int, checked: Boolean, tag: String, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(title))
            Text(stringResource(subtitle), fontSize = 12.sp)
        }
        Switch(checked = checked, onCheckedChange = onChange, modifier = Modifier.testTag(tag))
    }
}
