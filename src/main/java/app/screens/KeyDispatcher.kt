package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.devices.DevicesViewModel
import app.duplex.AgentType
import app.runtime.ComposerImpl
import app.ui.conversation.ContentLambda
import com.pd.earbuds2.R
import theme.colorsFor

/** The project's own screen composables that the NavHost destinations call. */
object KeyDispatcher {
    /**
     * The devices page (route "devices", TodoScreenContent kind 0): a top bar with the back arrow
     * and the page title; under it the first commit's devices list (app.ui.conversation.ContentLambda
     * kind 2: the list's title and subtitle beside the scan button, one app.ui.KeyDispatcher row per
     * known device of [DevicesViewModel.state] with its battery and connect action, then the devices
     * a scan found). The colours are the assistant's: LINGXI's when [isLingxi], else LINGCE's.
     */
    @JvmStatic
    @Composable
    fun renderDevices(devicesVm: DevicesViewModel, onBack: () -> Unit, isLingxi: Boolean) {
        val uiState = devicesVm.state.collectAsState()
        val colors = colorsFor(if (isLingxi) AgentType.LINGXI else AgentType.LINGCE)
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack, modifier = Modifier.testTag("devices_back")) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(stringResource(R.string.drawer_devices), style = MaterialTheme.typography.titleLarge)
            }
            // A recomposition hands the real composer; the list reads it as the composer stand-in.
            ContentLambda(uiState.value.devices, uiState, devicesVm, colors, 2).invoke(ComposerImpl.wrap(currentComposer), 0)
        }
    }

    /**
     * The push-to-talk translation page (NavRouteContent kind 0, which has the notes page's shape: a back action and
     * a defaulted view model): `app.notes.dispatchTranslate` over [vm], the page's module-internal
     * app.notes.TranslateViewModel, or with null the route's own.
     */
    @JvmStatic
    @Composable
    fun render(onBack: () -> Unit, vm: ViewModel?) {
        app.notes.dispatchTranslate(onBack, (vm ?: viewModel<app.notes.TranslateViewModel>()) as app.notes.TranslateViewModel)
    }

    /** The push-to-talk translation page itself over [vm], an app.notes.TranslateViewModel (ActionsLambda 10 restarts it by this name). */
    @JvmStatic
    @Composable
    fun dispatchTranslate(onBack: () -> Unit, vm: ViewModel) {
        app.notes.dispatchTranslate(onBack, vm as app.notes.TranslateViewModel)
    }
}
