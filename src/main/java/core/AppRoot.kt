package core

import androidx.activity.ComponentActivity
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.device.BluetoothBridge
import app.device.UserManager
import app.devices.DevicesViewModel
import app.dispatch2.CalendarViewModel
import app.flow.AuthRepository
import app.minutes.MinutesViewModel
import app.nav.graph.AppViewModel
import app.nav.graph.DeviceFlowCollector
import app.nav.graph.NavigationActionHandler
import app.nav.graph.ScreenTransitionObserver
import app.translate.TranslateViewModel
import app.ui.compose.UiHelpers
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.data.UserPreferences

/**
 * The view models of the root, as the activity keeps them, and the AppViewModel that ties the
 * NavController, the drawer and the voice view model together; then the drawer and NavHost root.
 */
@Composable
fun AppRoot() {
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
    UiHelpers.renderCenteredContainer(
        nav,
        appVm,
        voiceVm,
        remember(models) { models[DevicesViewModel::class.java] },
        remember(models) { models[CalendarViewModel::class.java] },
        remember(models) { models[TranslateViewModel::class.java] },
        remember(models) { models[MinutesViewModel::class.java] },
    )
}
