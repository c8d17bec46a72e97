package com.pd.earbuds2.translate

import android.Manifest
import android.os.Looper
import app.notes.TranslateViewModel
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.bluetooth.BluetoothManager2
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import kotlin.math.sin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import standin.EarbudStandIn
import standin.StandInServer

/** Push-to-talk translation: the microphone's PCM goes to the IVS translation socket and its result shows in the state. */
@RunWith(AppTestRunner::class)
class PushToTalkTranslateTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()

    /** Runs the main looper (and its clock) until [done] or [seconds] of real time passed. */
    private fun pumpUntil(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /** The microphone: [pcm] once, then no more data (a blocking read waits 20 ms and returns 0). */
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

    @After
    fun tearDown() = ShadowAudioRecord.clearSource()

    @Test
    fun spokenPcmComesBackAsTheTranslationOfWhatWasHeard() {
        StandInServer.start()
        ApiUserError.init(app)
        // The merged manifest's start-up initializer is not run here; the IVS heartbeat schedules work.
        if (!androidx.work.WorkManager.isInitialized()) androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().build())
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = TranslateViewModel(app)

        // No earbud online: the device gate refuses to open the microphone and says so.
        vm.toggleRecording()
        pumpUntil(1) { false }
        assertFalse(vm.state.value.recording)
        assertEquals(app.getString(com.pd.earbuds2.R.string.bt_bond_loading), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        val mac = "12:34:56:78:9A:E1"
        val earbud = EarbudStandIn(mac, "PD88-A21", "861113513000912", "SN0009", "PD88-A21", "PD", "PD Tech").powerOn()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        pumpUntil(2) { false }

        // 1.5 s of 16 kHz mono PCM16: a 1 kHz tone at amplitude 8000.
        val samples = 24_000
        val pcm = ByteArray(samples * 2)
        for (i in 0 until samples) {
            val s = (sin(2 * Math.PI * 1000 * i / 16000.0) * 8000).toInt()
            pcm[2 * i] = s.toByte()
            pcm[2 * i + 1] = (s shr 8).toByte()
        }
        ShadowAudioRecord.setSource(Mic(pcm))

        vm.toggleRecording()
        pumpUntil(10) { vm.state.value.recording }
        assertEquals(true, vm.state.value.recording)
        Thread.sleep(500)

        vm.toggleRecording()
        pumpUntil(60) { !vm.state.value.translating }
        val state = vm.state.value
        val heard = "${pcm.size} bytes, ${pcm.size / 32} ms, RMS 5656, peak 8000"
        assertEquals("[zh] $heard", state.recognized)
        assertEquals("[en] $heard", state.translated)
    }
}
