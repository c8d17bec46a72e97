package core

import androidx.activity.ComponentActivity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.device.BluetoothBridge
import app.device.UserManager
import app.duplex.AgentType
import app.devices.DevicesViewModel
import app.dispatch2.CalendarViewModel
import app.flow.AuthRepository
import app.minutes.MinutesViewModel
import app.nav.graph.AppViewModel
import app.nav.graph.DeviceFlowCollector
import app.nav.graph.NavigationActionHandler
import app.nav.graph.ScreenTransitionObserver
import app.translate.TranslateViewModel
import app.ui.DispatchLambda
import app.ui.compose.UiHelpers
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.R
import com.pd.earbuds2.data.UserPreferences
import com.pd.earbuds2.todo.TodoReminderEvent
import theme.AssistantTheme

/**
 * The view models of the root, as the activity keeps them, and the AppViewModel that ties the
 * NavController, the drawer and the voice view model together; then the drawer and NavHost root in
 * the colours of the assistant kind the settings hold ([agentState]), and the due todo reminder
 * MainActivity keeps in [reminderState] while it holds one.
 */
@Composable
fun AppRoot(agentState: MutableState<Any?>, reminderState: MutableState<Any?>) {
    val activity = LocalContext.current as ComponentActivity
    val models = remember(activity) { ViewModelProvider(activity) }
    val voiceVm = remember(models) { models[VoiceChatViewModel::class.java] }
    val nav = remember(activity) {
        app.nav.NavController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val appVm = remember(nav) {
        val users = UserManager.instance ?: UserManager(activity).also { UserManager.instance = it }
        AppViewModel(activity, nav, AuthRepository(users), scope, voiceVm, UserPreferences(activity), drawerState)
    }
    // The earbud's key: a long press starts or ends the voice assistant (ScreenTransitionObserver).
    DisposableEffect(activity) {
        val keys = ScreenTransitionObserver(nav, models[app.translate.TranslateViewModel::class.java], models[MinutesViewModel::class.java], drawerState, scope, voiceVm)
        BluetoothBridge.scanLive.observe(activity, keys)
        onDispose { BluetoothBridge.scanLive.removeObserver(keys) }
    }
    // The voice assistant's commands (a tool's hand-over): a meeting recording or the translation page.
    LaunchedEffect(voiceVm) {
        // The receiver is not read.
        NavigationActionHandler(appVm, 1).DeviceFlowCollector(voiceVm, models[MinutesViewModel::class.java], nav, models[app.translate.TranslateViewModel::class.java])
    }
    AssistantTheme(agentState.value as AgentType) {
        UiHelpers.renderCenteredContainer(
            nav,
            appVm,
            voiceVm,
            remember(models) { models[DevicesViewModel::class.java] },
            remember(models) { models[CalendarViewModel::class.java] },
            remember(models) { models[TranslateViewModel::class.java] },
            remember(models) { models[MinutesViewModel::class.java] },
        )
        (reminderState.value as? TodoReminderEvent)?.let { ReminderCard(it, reminderState, nav) }
    }
}

/**
 * A due todo reminder while the app is in front, as ReminderAlertActivity shows it otherwise: its
 * title, the todo's content (the first commit's DispatchLambda kind 5), a dismiss that clears
 * [state], and the open-chat button, which clears it and returns to the chat on home.
 */
@Composable
private fun ReminderCard(reminder: TodoReminderEvent, state: MutableState<Any?>, nav: androidx.navigation.NavController) {
    val dismiss = { state.value = null }
    @Suppress("UNCHECKED_CAST")
    val content = remember(reminder) { T.a_2(DispatchLambda(reminder, 5), -47, true) as @Composable () -> Unit }
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = { TextButton({ dismiss(); nav.popBackStack("home", false) }) { Text(stringResource(R.string.todo_alert_open_chat)) } },
        dismissButton = { TextButton(dismiss) { Text(stringResource(R.string.todo_alert_dismiss)) } },
        title = { Text(stringResource(R.string.todo_notification_title)) },
        text = content,
    )
}
