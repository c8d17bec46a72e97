package com.pd.earbuds2.translate

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.notes.TranslateViewModel
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.entryViewModel
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.Mic
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.R
import com.pd.earbuds2.startSignedIn
import com.pd.earbuds2.tags
import com.pd.earbuds2.text
import com.pd.earbuds2.texts
import com.pd.earbuds2.tone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import standin.EarbudStandIn

/** Push-to-talk translation on its screen (home's shortcut to lingxi_translate): a clip goes to the IVS translation socket. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class PushToTalkTranslateTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()

    /** Runs the main looper about as fast as real time (the translation socket's waits are on it) until [done]. */
    private fun pumpUntil(seconds: Int, done: () -> Boolean) = com.pd.earbuds2.pumpUntil(seconds, 10, done = done)

    private fun press(activity: MainActivity, key: String) = com.pd.earbuds2.press(activity, key) { pumpUntil(1) { false } }

    // The activities end with the test: a screen left running would go on collecting the app's shared flows in the next one.
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        ShadowAudioRecord.clearSource()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs in, connects an earbud, starts the app and opens the push-to-talk screen from home's shortcut. */
    private fun open(phone: String, mac: String): Pair<MainActivity, EarbudStandIn> {
        val earbud = EarbudStandIn(mac, "PD88-A21", "1111351300009" + mac.takeLast(2), "SN00" + mac.takeLast(2), "PD88-A21", "PD", "PD Tech")
        val activity = startSignedIn(app, phone, earbud, launched, membership = false, stepMs = 10)
        pumpUntil(5) { "home" in tags(activity) }
        press(activity, "home_lingxi_translate")
        assertTrue("lingxi_translate" in tags(activity))
        return activity to earbud
    }

    @Test
    fun aShortClipIsRefusedAndALongOneComesBackTranslatedAndPlaysAgainOnReplay() {
        val (activity, _) = open("13700000151", "12:34:56:78:9A:F1")
        val vm = entryViewModel<TranslateViewModel>(activity)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

        // 0.2 s is below the 11200 bytes (0.35 s) the recorder keeps.
        ShadowAudioRecord.setSource(Mic(tone(200), realTime = false))
        press(activity, app.getString(R.string.asrt_tap_to_record))
        pumpUntil(5) { app.getString(R.string.asrt_tap_to_stop) in texts(activity) }
        press(activity, app.getString(R.string.asrt_tap_to_stop))
        pumpUntil(5) { app.getString(R.string.asrt_tap_to_record) in texts(activity) }
        assertEquals(app.getString(R.string.asrt_record_failed), ShadowToast.getTextOfLatestToast())

        // A frame asked for while translating moves the looper's clock on by itself (Robolectric's vsync), so
        // the looper would run the session's 4.5 s fallback before the stand-in answers: frames wait for it.
        ShadowChoreographer.setPaused(true)
        val pcm = tone(1500)
        ShadowAudioRecord.setSource(Mic(pcm, realTime = false))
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

        // The replay button: the translation card's icon button, right after its label.
        val all = com.pd.earbuds2.nodes(activity)
        all.drop(all.indexOfFirst { it.text() == app.getString(R.string.asrt_translation_label) })
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        pumpUntil(1) { false }
        pumpUntil(3) { vm.uiHandler.currentPlayer?.isPlaying == true }
        assertNotSame(played, vm.uiHandler.currentPlayer)
        assertTrue(vm.uiHandler.currentPlayer!!.isPlaying)
    }

    @Test
    fun withNoOnlineEarbudTheRecordTapShowsTheNeedDeviceNotice() {
        val (activity, earbud) = open("13700000152", "12:34:56:78:9A:F2")
        val vm = entryViewModel<TranslateViewModel>(activity)
        earbud.disconnectGatt()
        pumpUntil(2) { false }
        ShadowAudioRecord.setSource(Mic(tone(1000), realTime = false))

        press(activity, app.getString(R.string.asrt_tap_to_record))
        assertEquals(app.getString(R.string.bt_bond_loading), ShadowToast.getTextOfLatestToast())
        assertFalse(vm.uiState.value.recording)
        assertTrue(app.getString(R.string.asrt_tap_to_record) in texts(activity))
    }
}
