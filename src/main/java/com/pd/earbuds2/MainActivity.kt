/*
 * Sets up the main screen so content draws behind transparent system bars that are requested as
 * light, and links seven Bluetooth live sources from BluetoothManager2 to observers stored in
 * BluetoothBridge. It then requests any runtime permissions still missing and starts two
 * collectors tied to this activity. Those collectors write into two state holders, which are
 * passed to AppContent and shown through ComposeHost. Later lifecycle callbacks turn
 * auto-reconnect off on pause and back on on resume, and detach the bridge listeners on destroy.
 */
package com.pd.earbuds2

import app.duplex.AgentType

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.activity.I_2
import androidx.activity.J_2
import androidx.activity.q_2
import androidx.activity.r_2
import androidx.activity.s_2
import androidx.activity.t_2
import androidx.activity.u_2
import androidx.fragment.app.E_2
import androidx.lifecycle.Y_2

import b4.B_2

import androidx.activity.ComponentActivity as BaseActivity

import callback.ResultCallbacks

import com.pd.earbuds2.bluetooth.BluetoothManager2

import androidx.core.view.SoftwareKeyboardControllerCompat as RecordingGate

import app.device.collectAssistantKindChanges
import core.AppContent
import app.device.BluetoothBridge
import app.device.BtEventObserver
import app.device.collectTodoRemindersForTts

import host.ComposeHost

import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import insets.InsetsControllerBase

import resume.ResumeHooks

import app.runtime.ComposeHelpers
import app.runtime.EmptyValueKey

import app.util.hasPermission

class MainActivity : BaseActivity() {

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires; results go to ResultCallbacks(6).
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(
        E_2(2),
        ResultCallbacks(6)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. 边到边显示：内容可延伸到系统栏下方
        val currentEdgeToEdgeState = q_2.a
        val statusEdgeToEdgeState = J_2(
            android.graphics.Color.TRANSPARENT,
            android.graphics.Color.TRANSPARENT,
            I_2.c
        )
        val navigationEdgeToEdgeState = J_2(
            q_2.a,
            q_2.b,
            I_2.c
        )
        val decorViewObj = window.decorView
        val initialLightScrimState = I_2.c.invoke(decorViewObj.resources) as Boolean
        val initialDarkScrimState = I_2.c.invoke(decorViewObj.resources) as Boolean
        // Instantiate the appropriate EdgeToEdge style implementation depending on SDK
        val styleImpl: u_2 = when {
            // API 29 and above gets t_2, API 26 to 28 gets s_2, and anything older gets r_2; a
            // device on API 28 therefore uses s_2.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> t_2()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> s_2()
            else -> r_2()
        }
        // Apply the system bar styles to the window
        styleImpl.a(
            statusEdgeToEdgeState,
            navigationEdgeToEdgeState,
            window,
            decorViewObj,
            initialLightScrimState,
            initialDarkScrimState
        )

        // 2. 内容不再按系统窗口边距排布
        k3.p_2.y(window, false)

        val windowObj = window
        val controllerTag = window.decorView
        val controllerState = RecordingGate(controllerTag)
        // API 30 and above wraps the platform insets controller and also receives the window; API
        // 26 to 29 and older versions get the window directly.
        val insetsController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsControllerApi30(windowObj.insetsController, controllerState).also {
                it.window = windowObj
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            InsetsControllerApi26(windowObj, controllerState)
        } else {
            InsetsControllerBase(windowObj, controllerState)
        }
        insetsController.setLightStatusBars(true)
        insetsController.setLightNavigationBars(true)

        // Paired with the call in onDestroy, and runs before the seven observer fields below are
        // reassigned.
        BluetoothBridge.detachListeners()

        // Each observer gets its own index from 0 to 6 and is kept in the bridge; all but index 4
        // are registered with this activity passed as the owner.
        BluetoothBridge.scanObserver = BtEventObserver(0).also {
            BluetoothManager2.myDevicesLive.e(this, it)
        }
        BluetoothBridge.stateObserver = BtEventObserver(1).also {
            BluetoothManager2.deviceLiveRef.e(this, it)
        }
        BluetoothBridge.sessionObserver = BtEventObserver(2).also {
            BluetoothManager2.linkLiveRef.e(this, it)
        }
        BluetoothBridge.bindObserver = BtEventObserver(3).also {
            BluetoothManager2.gattLiveRef.e(this, it)
        }
        BluetoothBridge.modeObserver = BtEventObserver(4).also {
            // Index 4 is registered through f without the activity, unlike the other six.
            BluetoothManager2.rssiLiveRef.f(it)
        }
        BluetoothBridge.batteryObserver = BtEventObserver(5).also {
            BluetoothManager2.progressLiveRef.e(this, it)
        }
        BluetoothBridge.syncObserver = BtEventObserver(6).also {
            BluetoothManager2.connectionLiveRef.e(this, it)
        }

        // The full list is built first and then filtered to permissions not yet granted. On API 31
        // with only the two location permissions granted, the request carries RECORD_AUDIO,
        // BLUETOOTH_SCAN, BLUETOOTH_CONNECT and BLUETOOTH_ADVERTISE.
        val requiredPermissions = mutableListOf<String>().apply {
            addAll(listOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ))
            // These three Bluetooth permissions are requested at runtime only from API 31.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_SCAN)
                add(Manifest.permission.BLUETOOTH_CONNECT)
                add(Manifest.permission.BLUETOOTH_ADVERTISE)
            }
            // POST_NOTIFICATIONS is a runtime permission from Android 13 (SDK 33).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }.filter {
            hasPermission(it) != PackageManager.PERMISSION_GRANTED
        }

        // Launches only when something is missing, so no request appears once everything has been
        // granted.
        if (requiredPermissions.isNotEmpty()) {
            permissionLauncher.launch(requiredPermissions.toTypedArray())
        }

        // Starts as null. The same holder is written by the reminder collector and read by
        // AppContent, which is why one instance is passed to both.
        val runtimeReminderNotice = ComposeHelpers.stateOf(null, EmptyValueKey.defaultPolicy)
        B_2.s(Y_2.i(this), null, null, { collectTodoRemindersForTts(runtimeReminderNotice) }, 3)

        // Starts as LINGXI and is updated by collectAssistantKindChanges, which receives this
        // activity and the holder.
        val selectedAgent = ComposeHelpers.stateOf(AgentType.LINGXI, EmptyValueKey.defaultPolicy)
        B_2.s(Y_2.i(this), null, null, { collectAssistantKindChanges(this@MainActivity, selectedAgent) }, 3)

        val appContainer = AppContent(selectedAgent, runtimeReminderNotice, 0)
        // AppContent receives both holders, so UI reads reflect whatever the collectors last
        // wrote.
        ComposeHost.attach(this, T.a_2(appContainer, -1284318415, true))
    }

    override fun onDestroy() {
        BluetoothBridge.detachListeners()

        super.onDestroy()
    }

    override fun onPause() {
        // Auto-reconnect is off only between pause and resume. onResume turns it back on after
        // super.onResume.
        BluetoothManager2.profilesReady
        BluetoothManager2.setAutoReconnect(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BluetoothManager2.profilesReady
        BluetoothManager2.setAutoReconnect(true)
        // A null pending action means nothing runs.
        ResumeHooks.pendingAction?.invoke()
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

}
