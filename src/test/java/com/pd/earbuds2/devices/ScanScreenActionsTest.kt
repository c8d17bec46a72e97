package com.pd.earbuds2.devices

import androidx.test.core.app.ApplicationProvider
import app.assistant.AssistantState
import app.assistant.ScanEndEffect
import app.devices.DevicesUiState
import app.devices.DevicesViewModel
import app.runtime.ActionRunner
import app.runtime.ComposeHelpers
import app.ui.ProfileLambda
import app.ui.SetStateLambda
import app.ui.TaskDispatcher
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.OralingApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The scan screen's actions on its remembered states: scan, stop, the unbind target, and the end of a scan round. */
@RunWith(AppTestRunner::class)
class ScanScreenActionsTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()

    @Test
    fun scanStopUnbindTargetAndScanEnd() {
        val viewModel = DevicesViewModel(app)
        val phase = ComposeHelpers.mutableStateOf(AssistantState.Idle, null)
        val message = ComposeHelpers.mutableStateOf("an earlier message", null)
        val pendingMac = ComposeHelpers.mutableStateOf(null, null)

        // Scan: the message is cleared and the phase is Scanning while the scan coroutine starts.
        ActionRunner(viewModel, message, phase, 4).invoke()
        assertEquals("", message.value)
        assertEquals(AssistantState.Scanning, phase.value)

        // Stop: back to Idle.
        TaskDispatcher(28, viewModel, phase).invoke()
        assertEquals(AssistantState.Idle, phase.value)

        // The unbind link records its device; dismissing the dialog clears it.
        val target = ComposeHelpers.mutableStateOf(null, null)
        SetStateLambda(target, 7).invoke("the bound device")
        assertEquals("the bound device", target.value)
        ProfileLambda(target, 23).invoke()
        assertNull(target.value)

        // A scan round that ended while the screen still shows Scanning, with nothing pending, goes back to Idle;
        // with a device pending the phase stays.
        val uiState = ComposeHelpers.mutableStateOf(DevicesUiState(emptyList<Any>(), false, emptyList<Any>()), null)
        phase.value = AssistantState.Scanning
        pendingMac.value = "12:34:56:78:9A:D1"
        ScanEndEffect(phase, uiState, pendingMac, null).invoke(null, null)
        assertEquals(AssistantState.Scanning, phase.value)
        pendingMac.value = null
        ScanEndEffect(phase, uiState, pendingMac, null).invoke(null, null)
        assertEquals(AssistantState.Idle, phase.value)
    }
}
