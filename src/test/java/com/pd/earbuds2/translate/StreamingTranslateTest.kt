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
import app.translate.TranslateLanguageRegistry
import app.translate.TranslateViewModel
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.membership.MembershipRepository
import com.pd.earbuds2.vendor.VendorConfigRepository
import java.util.concurrent.TimeUnit
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import standin.EarbudStandIn
import standin.StandInServer

/** Streaming translation: the microphone's PCM streams to the translation socket and its lines come back. */
@RunWith(AppTestRunner::class)
class StreamingTranslateTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()

    private fun pumpUntil(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /** The microphone: [pcm] in real time, then no more data. */
    private class Mic(private val pcm: ByteArray) : ShadowAudioRecord.AudioRecordSource {
        private var pos = 0

        @Synchronized override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            val n = minOf(sizeInBytes, pcm.size - pos)
            if (n <= 0) { if (isBlocking) Thread.sleep(20); return 0 }
            System.arraycopy(pcm, pos, audioData, offsetInBytes, n)
            pos += n
            // As fast as a microphone gives it: 32 bytes a millisecond.
            Thread.sleep(n / 32L)
            return n
        }
    }

    // The activities end with the test: a screen left running would go on collecting the app's shared flows in the next one.
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        ShadowAudioRecord.clearSource()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private lateinit var earbud: EarbudStandIn

    private fun start(phone: String): MainActivity {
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
            MembershipRepository.init(app)
            MembershipRepository.refresh()
        }
        val mac = "12:34:56:78:9A:E7"
        earbud = EarbudStandIn(mac, "PD88-A21", "861113513000977", "SN0077", "PD88-A21", "PD", "PD Tech").powerOn()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        pumpUntil(2) { false }
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
    }

    /** [ms] of 16 kHz mono PCM16: a 1 kHz tone at amplitude 8000. */
    private fun tone(ms: Int): ByteArray {
        val samples = ms * 16
        val pcm = ByteArray(samples * 2)
        for (i in 0 until samples) {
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

    /** Clicks the node showing [text], or the nearest clickable node above it. */
    private fun press(activity: MainActivity, text: String) {
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Opens [route] as the LINGCE drawer card's NavRouteAction does (navigate(route) on the root's
     * NavController; the card is the membership screens' part, not in the build yet). The
     * controller is reached through the NavHost's back handler.
     */
    private fun open(activity: MainActivity, route: String) {
        val field = androidx.activity.OnBackPressedDispatcher::class.java.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }
        val callback = (field.get(activity.onBackPressedDispatcher) as Iterable<*>).first { it!!.javaClass.name.endsWith("PredictiveBackHandlerCallback") }!!
        val onBack = callback.javaClass.getDeclaredField("currentOnBack").apply { isAccessible = true }.get(callback)!!
        val navigator = onBack.javaClass.getDeclaredField("\$composeNavigator").apply { isAccessible = true }.get(onBack) as androidx.navigation.Navigator<*>
        val state = androidx.navigation.Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(navigator)!!
        val nav = state.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(state) as androidx.navigation.NavController
        nav.navigate(route)
        pumpUntil(2) { false }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun onItsScreenStreamedPcmComesBackAsLinesMeasuredFromIt() {
        val activity = start("13700000141")
        pumpUntil(3) { "home" in nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) } }
        open(activity, "translate")
        val vm = ViewModelProvider(activity)[TranslateViewModel::class.java]
        ShadowAudioRecord.setSource(Mic(tone(4000)))
        var waveShown = false
        val settledBefore = StandInServer.requests().count { it.contains("settle") }

        press(activity, "translate_start")
        val heard = "32000 bytes, 1000 ms, RMS 5656, peak 8000"
        pumpUntil(30) {
            waveShown = waveShown || nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == "translate_wave" && it.size.width > 40 }
            "[en] $heard" in texts(activity)
        }
        assertTrue("[zh] $heard" in texts(activity))
        assertTrue("[en] $heard" in texts(activity))
        assertTrue(waveShown)

        press(activity, "translate_stop")
        pumpUntil(5) { !vm.uiState.value.running }
        assertFalse(vm.uiState.value.running)
        assertTrue("translate_start" in texts(activity))
        pumpUntil(3) { StandInServer.requests().count { it.contains("settle") } > settledBefore }
        assertTrue(StandInServer.requests().count { it.contains("settle") } > settledBefore)
    }

    /** The nodes of every window's compose root: the screen's and an open menu's popup. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun allNodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return views.filterIsInstance<View>().mapNotNull { composeRoot(it) }
            .flatMap { all(it.also { root -> root.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aLanguagePickedFromTheSourceMenuBecomesTheSourceAndClosesTheMenu() {
        val activity = start("13700000144")
        pumpUntil(3) { "home" in nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) } }
        open(activity, "translate")
        val vm = ViewModelProvider(activity)[TranslateViewModel::class.java]
        val ja = TranslateLanguageRegistry.findLanguage("ja").displayName
        val de = TranslateLanguageRegistry.findLanguage("de").displayName
        // The menu's popup polls its place on screen every frame, so the looper never idles while it is
        // open: it is run task by task, at most [max] of them.
        fun step(max: Int, done: () -> Boolean) {
            val looper = shadowOf(Looper.getMainLooper())
            var n = 0
            while (n < max && !(n % 20 == 0 && done()) && looper.nextScheduledTaskTime != java.time.Duration.ZERO) { looper.runOneTask(); n++ }
        }
        fun tap(text: String) = generateSequence(allNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        fun shown(text: String) = allNodes().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
        tap(TranslateLanguageRegistry.findLanguage("zh").displayName)
        step(2000) { shown(de) }
        tap(ja)
        step(2000) { !shown(de) }
        assertEquals("ja" to "en", vm.uiState.value.sourceCode to vm.uiState.value.targetCode)
        assertFalse(shown(de))
        assertTrue(ja in texts(activity))
    }

    /** The swap box: the one clickable node with no text in it. */
    private fun swapBox(activity: MainActivity): SemanticsNode? {
        fun hasText(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.Text) != null || node.children.any { hasText(it) }
        return nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && !hasText(it) }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun swapExchangesTheLanguagesButNotWhileRunningAndClearEmptiesTheLines() {
        val activity = start("13700000142")
        pumpUntil(3) { "home" in nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) } }
        open(activity, "translate")
        val vm = ViewModelProvider(activity)[TranslateViewModel::class.java]
        val zh = TranslateLanguageRegistry.findLanguage("zh").displayName
        val en = TranslateLanguageRegistry.findLanguage("en").displayName
        assertTrue(texts(activity).indexOf(zh) < texts(activity).indexOf(en))

        swapBox(activity)!!.config[SemanticsActions.OnClick].action!!()
        pumpUntil(1) { false }
        assertEquals("en" to "zh", vm.uiState.value.sourceCode to vm.uiState.value.targetCode)
        assertTrue(texts(activity).indexOf(en) < texts(activity).indexOf(zh))

        ShadowAudioRecord.setSource(Mic(tone(2500)))
        press(activity, "translate_start")
        pumpUntil(30) { texts(activity).any { it.startsWith("[zh] 32000 bytes") } }
        assertTrue(texts(activity).any { it.startsWith("[en] 32000 bytes") })
        val box = swapBox(activity)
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
        standin.MembershipStandIn.endTrial("13700000143")
        pumpUntil(3) { "home" in nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) } }
        open(activity, "translate")
        val vm = ViewModelProvider(activity)[TranslateViewModel::class.java]
        ShadowAudioRecord.setSource(Mic(tone(2000)))
        fun settles() = StandInServer.requests().count { it.contains("settle") }
        val settledBefore = settles()

        press(activity, "translate_start")
        pumpUntil(2) { vm.uiState.value.running }
        pumpUntil(15) { !vm.uiState.value.running }
        pumpUntil(2) { false }
        assertFalse(vm.uiState.value.running)
        assertTrue("translate_start" in texts(activity))
        assertFalse(texts(activity).any { it.startsWith("[zh] ") })
        assertEquals(settledBefore, settles())
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun withNoOnlineEarbudTheStartShowsTheNeedDeviceNotice() {
        val activity = start("13700000145")
        pumpUntil(3) { "home" in nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) } }
        open(activity, "translate")
        val vm = ViewModelProvider(activity)[TranslateViewModel::class.java]
        earbud.disconnectGatt()
        pumpUntil(2) { false }

        press(activity, "translate_start")
        assertEquals(app.getString(com.pd.earbuds2.R.string.bt_bond_loading), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(vm.uiState.value.running)
    }
}
