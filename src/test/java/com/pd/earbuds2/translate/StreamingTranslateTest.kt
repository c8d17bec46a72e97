package com.pd.earbuds2.translate

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.translate.TranslateLanguageRegistry
import app.translate.TranslateViewModel
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.Mic
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.composeRoot
import com.pd.earbuds2.navigate
import com.pd.earbuds2.nodes
import com.pd.earbuds2.press
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.startSignedIn
import com.pd.earbuds2.tag
import com.pd.earbuds2.tags
import com.pd.earbuds2.text
import com.pd.earbuds2.texts
import com.pd.earbuds2.tone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import standin.EarbudStandIn
import standin.StandInServer

/** Streaming translation: the microphone's PCM streams to the translation socket and its lines come back. */
@RunWith(AppTestRunner::class)
class StreamingTranslateTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()

    // The activities end with the test: a screen left running would go on collecting the app's shared flows in the next one.
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        // runCatching keeps one controller that fails to pause, stop or destroy from skipping the
        // rest of the teardown.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        // Clears the shadow microphone's source so a later test's recorder does not read this
        // test's PCM.
        ShadowAudioRecord.clearSource()
        // Runs the callbacks the destroy calls posted before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Set by start and kept so a test can later act on the same earbud, for example by dropping
     * its GATT link.
     */
    private lateinit var earbud: EarbudStandIn

    private fun start(phone: String): MainActivity {
        earbud = EarbudStandIn("12:34:56:78:9A:E7", "PD88-A21", "861113513000977", "SN0077", "PD88-A21", "PD", "PD Tech")
        // launched is passed along, and tearDown ends whatever controllers it holds.
        return startSignedIn(app, phone, earbud, launched)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun onItsScreenStreamedPcmComesBackAsLinesMeasuredFromIt() {
        val activity = start("13700000141")
        pumpUntil(3) { "home" in tags(activity) }
        navigate(activity, "translate")
        // Uses the activity as the ViewModelStoreOwner, so the test reads the same activity-scoped
        // TranslateViewModel instance each time.
        val vm = ViewModelProvider(activity)[TranslateViewModel::class.java]
        ShadowAudioRecord.setSource(Mic(tone(4000)))
        var waveShown = false
        // The server's log is compared before and after, so only settle requests made after this
        // snapshot count.
        val settledBefore = StandInServer.requests().count { it.contains("settle") }

        press(activity, "translate_start")
        val heard = "32000 bytes, 1000 ms, RMS 5656, peak 8000"
        pumpUntil(30) {
            // The wave check is latched with || because the wave only has to appear at some point
            // while the loop polls; a width over 40 rules out a wave that is laid out but still
            // empty.
            waveShown = waveShown || nodes(activity).any { it.tag() == "translate_wave" && it.size.width > 40 }
            "[en] $heard" in texts(activity)
        }
        // The loop stops on the target line, so the source line is checked separately here.
        assertTrue("[zh] $heard" in texts(activity))
        assertTrue("[en] $heard" in texts(activity))
        assertTrue(waveShown)

        press(activity, "translate_stop")
        pumpUntil(5) { !vm.uiState.value.running }
        assertFalse(vm.uiState.value.running)
        assertTrue("translate_start" in texts(activity))
        // The settle can arrive after running turns false, so the count is polled again before the
        // assertion.
        pumpUntil(3) { StandInServer.requests().count { it.contains("settle") } > settledBefore }
        assertTrue(StandInServer.requests().count { it.contains("settle") } > settledBefore)
    }

    /** The nodes of every window's compose root: the screen's and an open menu's popup. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun allNodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        // Reads WindowManagerGlobal's private view list by reflection, because a popup's window is
        // not part of the activity's view tree.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Every root is measured and laid out before its unmerged semantics are read, so a popup
        // that has just opened already shows its nodes.
        return views.filterIsInstance<View>().mapNotNull { composeRoot(it) }
            .flatMap { nodes(it.also { root -> root.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aLanguagePickedFromTheSourceMenuBecomesTheSourceAndClosesTheMenu() {
        val activity = start("13700000144")
        pumpUntil(3) { "home" in tags(activity) }
        navigate(activity, "translate")
        val vm = ViewModelProvider(activity)[TranslateViewModel::class.java]
        // Display names come from the registry, so the test matches whatever text the screen
        // renders for these codes.
        val ja = TranslateLanguageRegistry.findLanguage("ja").displayName
        val de = TranslateLanguageRegistry.findLanguage("de").displayName
        // The menu's popup polls its place on screen every frame, so the looper never idles while it is
        // open: it is run task by task, at most [max] of them.
        fun step(max: Int, done: () -> Boolean) {
            val looper = shadowOf(Looper.getMainLooper())
            var n = 0
            // done is checked only on every 20th task, starting at task 0, so up to 19 more tasks
            // can run after it holds. The loop also ends once the looper's next scheduled task
            // time is Duration.ZERO, or after max tasks.
            while (n < max && !(n % 20 == 0 && done()) && looper.nextScheduledTaskTime != java.time.Duration.ZERO) { looper.runOneTask(); n++ }
        }
        // Walks up from the first node, across all windows, whose text matches until it reaches an
        // ancestor with an OnClick action, then invokes it. This throws if no such text or
        // clickable ancestor exists.
        fun tap(text: String) = generateSequence(allNodes().first { it.text() == text }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        fun shown(text: String) = allNodes().any { it.text() == text }
        // Tapping the current source's name opens the source menu; de showing marks the menu as
        // open.
        tap(TranslateLanguageRegistry.findLanguage("zh").displayName)
        step(2000) { shown(de) }
        tap(ja)
        // de disappearing marks the menu as closed after the pick.
        step(2000) { !shown(de) }
        assertEquals("ja" to "en", vm.uiState.value.sourceCode to vm.uiState.value.targetCode)
        assertFalse(shown(de))
        assertTrue(ja in texts(activity))
    }

    /** The swap box: the one clickable node with no text in it. */
    private fun swapBox(activity: MainActivity): SemanticsNode? {
        // A node counts as having text if it or any of its descendants carries a Text property.
        fun hasText(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.Text) != null || node.children.any { hasText(it) }
        // Returns null when no clickable node without text exists, which the running-state check
        // below also accepts.
        return nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && !hasText(it) }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun swapExchangesTheLanguagesButNotWhileRunningAndClearEmptiesTheLines() {
        val activity = start("13700000142")
        pumpUntil(3) { "home" in tags(activity) }
        navigate(activity, "translate")
        val vm = ViewModelProvider(activity)[TranslateViewModel::class.java]
        val zh = TranslateLanguageRegistry.findLanguage("zh").displayName
        val en = TranslateLanguageRegistry.findLanguage("en").displayName
        // The source's name comes before the target's in reading order.
        assertTrue(texts(activity).indexOf(zh) < texts(activity).indexOf(en))

        swapBox(activity)!!.config[SemanticsActions.OnClick].action!!()
        // A condition that never holds makes pumpUntil use its whole limit, so the UI settles
        // after the swap.
        pumpUntil(1) { false }
        assertEquals("en" to "zh", vm.uiState.value.sourceCode to vm.uiState.value.targetCode)
        assertTrue(texts(activity).indexOf(en) < texts(activity).indexOf(zh))

        ShadowAudioRecord.setSource(Mic(tone(2500)))
        press(activity, "translate_start")
        pumpUntil(30) { texts(activity).any { it.startsWith("[zh] 32000 bytes") } }
        assertTrue(texts(activity).any { it.startsWith("[en] 32000 bytes") })
        val box = swapBox(activity)
        // While running, the swap box is either gone or disabled, and the language pair stays as
        // it was.
        assertTrue(box == null || SemanticsProperties.Disabled in box.config)
        assertEquals("en" to "zh", vm.uiState.value.sourceCode to vm.uiState.value.targetCode)

        press(activity, "translate_stop")
        pumpUntil(5) { !vm.uiState.value.running }
        press(activity, "translate_clear")
        pumpUntil(1) { false }
        assertFalse(texts(activity).any { it.startsWith("[zh] ") || it.startsWith("[en] ") })
        assertTrue(vm.uiState.value.sourceLines.isEmpty() && vm.uiState.value.targetLines.isEmpty())
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun withoutEntitlementTheStartStopsAtBillingAndSettlesNothing() {
        val activity = start("13700000143")
        // Ends the trial before the screen opens, so the start has no entitlement.
        standin.MembershipStandIn.endTrial("13700000143")
        pumpUntil(3) { "home" in tags(activity) }
        navigate(activity, "translate")
        val vm = ViewModelProvider(activity)[TranslateViewModel::class.java]
        ShadowAudioRecord.setSource(Mic(tone(2000)))
        fun settles() = StandInServer.requests().count { it.contains("settle") }
        val settledBefore = settles()

        press(activity, "translate_start")
        // First waits for the start to register, then for billing to stop it, so the assertions
        // below do not pass on a session that never began.
        pumpUntil(2) { vm.uiState.value.running }
        pumpUntil(15) { !vm.uiState.value.running }
        pumpUntil(2) { false }
        assertFalse(vm.uiState.value.running)
        assertTrue("translate_start" in texts(activity))
        assertFalse(texts(activity).any { it.startsWith("[zh] ") })
        // An equal count means the stopped start made no settle request.
        assertEquals(settledBefore, settles())
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun withNoOnlineEarbudTheStartShowsTheNeedDeviceNotice() {
        val activity = start("13700000145")
        pumpUntil(3) { "home" in tags(activity) }
        navigate(activity, "translate")
        val vm = ViewModelProvider(activity)[TranslateViewModel::class.java]
        // The earbud goes offline before the start, and the extra pump lets the app see the
        // disconnect.
        earbud.disconnectGatt()
        pumpUntil(2) { false }

        press(activity, "translate_start")
        // The start is refused at once, so the toast is already there without pumping.
        assertEquals(app.getString(com.pd.earbuds2.R.string.bt_bond_loading), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(vm.uiState.value.running)
    }
}
