package com.pd.earbuds2.translate

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import app.notes.TranslateViewModel
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.R
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.vendor.VendorConfigRepository
import java.util.concurrent.TimeUnit
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import standin.EarbudStandIn
import standin.StandInServer

/** Push-to-talk translation on its screen (home's shortcut to lingxi_translate): a clip goes to the IVS translation socket. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class PushToTalkTranslateTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()

    /** Runs the main looper about as fast as real time (the translation socket's waits are on it) until [done]. */
    private fun pumpUntil(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /** The microphone: [pcm] at once, then no more data. */
    private class Mic(private val pcm: ByteArray) : ShadowAudioRecord.AudioRecordSource {
        private var pos = 0

        @Synchronized override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            val n = minOf(sizeInBytes, pcm.size - pos)
            if (n <= 0) { if (isBlocking) Thread.sleep(20); return 0 }
            System.arraycopy(pcm, pos, audioData, offsetInBytes, n)
            pos += n
            return n
        }

        @Synchronized override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            val n = minOf(sizeInShorts, (pcm.size - pos) / 2)
            if (n <= 0) { if (isBlocking) Thread.sleep(20); return 0 }
            for (i in 0 until n) {
                audioData[offsetInShorts + i] = ((pcm[pos].toInt() and 0xff) or (pcm[pos + 1].toInt() shl 8)).toShort()
                pos += 2
            }
            return n
        }
    }

    // The activities end with the test: a screen left running would go on collecting the app's shared flows in the next one.
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        ShadowAudioRecord.clearSource()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** [ms] of 16 kHz mono PCM16: a 1 kHz tone at amplitude 8000. */
    private fun tone(ms: Int): ByteArray {
        val pcm = ByteArray(ms * 32)
        for (i in 0 until ms * 16) {
            val s = (sin(2 * Math.PI * 1000 * i / 16000.0) * 8000).toInt()
            pcm[2 * i] = s.toByte()
            pcm[2 * i + 1] = (s shr 8).toByte()
        }
        return pcm
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(composeRoot(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts(activity: MainActivity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }

    private fun tags(activity: MainActivity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    /** Clicks the node tagged or showing [key], or the nearest clickable node above it. */
    private fun press(activity: MainActivity, key: String) {
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == key || it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == key }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        pumpUntil(1) { false }
    }

    /** Signs in, connects an earbud, starts the app and opens the push-to-talk screen from home's shortcut. */
    private fun open(phone: String, mac: String): Pair<MainActivity, EarbudStandIn> {
        StandInServer.start()
        ApiUserError.init(app)
        if (!androidx.work.WorkManager.isInitialized()) androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().build())
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        runBlocking {
            val users = UserManager.instance ?: UserManager(app).also { UserManager.instance = it }
            ApiClient.apiService.sendSms(SmsSendRequest(phone))
            val login = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
            users.saveLogin(login.phone, "", login.access_token, login.userId)
            VendorConfigRepository.init(app)
            assertTrue(VendorConfigRepository.refresh().isSuccess)
        }
        val earbud = EarbudStandIn(mac, "PD88-A21", "1111351300009" + mac.takeLast(2), "SN00" + mac.takeLast(2), "PD88-A21", "PD", "PD Tech").powerOn()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        pumpUntil(2) { false }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        pumpUntil(5) { "home" in tags(activity) }
        press(activity, "home_lingxi_translate")
        assertTrue("lingxi_translate" in tags(activity))
        return activity to earbud
    }

    @Test
    fun aShortClipIsRefusedAndALongOneComesBackTranslatedAndPlaysAgainOnReplay() {
        val (activity, _) = open("13700000151", "12:34:56:78:9A:F1")
        val vm = ViewModelProvider(activity)[TranslateViewModel::class.java]
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

        // 0.2 s is below the 11200 bytes (0.35 s) the recorder keeps.
        ShadowAudioRecord.setSource(Mic(tone(200)))
        press(activity, app.getString(R.string.asrt_tap_to_record))
        pumpUntil(5) { app.getString(R.string.asrt_tap_to_stop) in texts(activity) }
        press(activity, app.getString(R.string.asrt_tap_to_stop))
        pumpUntil(5) { app.getString(R.string.asrt_tap_to_record) in texts(activity) }
        assertEquals(app.getString(R.string.asrt_record_failed), ShadowToast.getTextOfLatestToast())

        // A frame asked for while translating moves the looper's clock on by itself (Robolectric's vsync), so
        // the looper would run the session's 4.5 s fallback before the stand-in answers: frames wait for it.
        ShadowChoreographer.setPaused(true)
        val pcm = tone(1500)
        ShadowAudioRecord.setSource(Mic(pcm))
        press(activity, app.getString(R.string.asrt_tap_to_record))
        pumpUntil(5) { app.getString(R.string.asrt_tap_to_stop) in texts(activity) }
        Thread.sleep(300)
        press(activity, app.getString(R.string.asrt_tap_to_stop))
        val heard = "${pcm.size} bytes, ${pcm.size / 32} ms, RMS 5656, peak 8000"
        pumpUntil(30) { "[en] $heard" in texts(activity) }
        assertTrue("[zh] $heard" in texts(activity))
        assertTrue("[en] $heard" in texts(activity))
        pumpUntil(3) { vm.uiHandler.currentPlayer?.isPlaying == true }
        val played = vm.uiHandler.currentPlayer!!
        assertTrue(played.isPlaying)

        press(activity, "lingxi_translate_replay")
        pumpUntil(3) { vm.uiHandler.currentPlayer?.isPlaying == true }
        assertNotSame(played, vm.uiHandler.currentPlayer)
        assertTrue(vm.uiHandler.currentPlayer!!.isPlaying)
    }

    @Test
    fun withNoOnlineEarbudTheRecordTapShowsTheNeedDeviceNotice() {
        val (activity, earbud) = open("13700000152", "12:34:56:78:9A:F2")
        val vm = ViewModelProvider(activity)[TranslateViewModel::class.java]
        earbud.disconnectGatt()
        pumpUntil(2) { false }
        ShadowAudioRecord.setSource(Mic(tone(1000)))

        press(activity, app.getString(R.string.asrt_tap_to_record))
        assertEquals(app.getString(R.string.bt_bond_loading), ShadowToast.getTextOfLatestToast())
        assertFalse(vm.uiState.value.recording)
        assertTrue(app.getString(R.string.asrt_tap_to_record) in texts(activity))
    }
}
