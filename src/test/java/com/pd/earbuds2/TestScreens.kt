package com.pd.earbuds2

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import app.device.UserManager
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
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import standin.EarbudStandIn
import standin.StandInServer

// Helpers the screen tests share: looper pacing, the semantics tree, a microphone fed from PCM, the signed-in start.

/**
 * Runs the main looper in [stepMs] steps with [sleepMs] of real time after each, until [done] or [seconds] have passed;
 * with [what] given, a wait that runs out fails the test.
 */
fun pumpUntil(seconds: Int, stepMs: Long = 50, sleepMs: Long = 10, what: String? = null, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        if (System.currentTimeMillis() >= end) if (what == null) return else throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(stepMs, TimeUnit.MILLISECONDS)
        Thread.sleep(sleepMs)
    }
}

/** [ms] of 16 kHz mono PCM16: a [hz] tone at amplitude 8000. */
fun tone(ms: Int, hz: Int = 1000): ByteArray {
    val pcm = ByteArray(ms * 32)
    for (i in 0 until ms * 16) {
        val s = (sin(2 * Math.PI * hz * i / 16000.0) * 8000).toInt()
        pcm[2 * i] = s.toByte()
        pcm[2 * i + 1] = (s shr 8).toByte()
    }
    return pcm
}

/** The microphone: [pcm], in real time (32 bytes a millisecond) or at once, then silence or no more data. */
class Mic(private val pcm: ByteArray, private val realTime: Boolean = true, private val silenceAfter: Boolean = false) : ShadowAudioRecord.AudioRecordSource {
    private var pos = 0

    @Synchronized override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        val n = minOf(sizeInBytes, pcm.size - pos)
        if (n <= 0 && silenceAfter) { java.util.Arrays.fill(audioData, offsetInBytes, offsetInBytes + sizeInBytes, 0); Thread.sleep(sizeInBytes / 32L); return sizeInBytes }
        if (n <= 0) { if (isBlocking) Thread.sleep(20); return 0 }
        System.arraycopy(pcm, pos, audioData, offsetInBytes, n)
        pos += n
        if (realTime) Thread.sleep(n / 32L)
        return n
    }

    @Synchronized override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
        val n = minOf(sizeInShorts, (pcm.size - pos) / 2)
        if (n <= 0) { if (isBlocking) Thread.sleep(20); return 0 }
        for (i in 0 until n) {
            audioData[offsetInShorts + i] = ((pcm[pos].toInt() and 0xff) or (pcm[pos + 1].toInt() shl 8)).toShort()
            pos += 2
        }
        if (realTime) Thread.sleep(n / 16L)
        return n
    }
}

fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/** Every semantics node of the Compose window in [view], as last laid out; none without one. */
fun screen(view: View) = composeRoot(view)?.let { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()

/** The root semantics node of the Compose window in [view], laid out first. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun layoutRoot(view: View) = composeRoot(view)!!.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode

/** Every semantics node of [activity]'s Compose window, laid out first. */
fun nodes(activity: Activity): List<SemanticsNode> = nodes(layoutRoot(activity.window.decorView))

fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("")

fun SemanticsNode.tag() = config.getOrNull(SemanticsProperties.TestTag)

fun texts(activity: Activity) = nodes(activity).mapNotNull { it.text() }

fun tags(activity: Activity) = nodes(activity).mapNotNull { it.tag() }

/** Clicks the node tagged or showing [key], or the nearest clickable node above it; then [after] (by default the looper idles). */
fun press(activity: Activity, key: String, after: () -> Unit = { shadowOf(Looper.getMainLooper()).idle() }) {
    click(nodes(activity), key)
    after()
}

/**
 * Runs [action] of the first of [nodes] tagged or showing [key] (or, if [described], described with it),
 * or of the nearest node above it with one.
 */
fun click(
    nodes: List<SemanticsNode>, key: String, described: Boolean = false,
    action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick,
) {
    val match = { it: SemanticsNode -> it.tag() == key || it.text() == key || described && it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(key) == true }
    generateSequence(nodes.first(match)) { it.parent }.first { action in it.config }.config[action].action!!()
}

/** Opens [route] on the root's NavController, reached through the NavHost's back handler. */
fun navigate(activity: androidx.activity.ComponentActivity, route: String) {
    val field = androidx.activity.OnBackPressedDispatcher::class.java.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }
    val callback = (field.get(activity.onBackPressedDispatcher) as Iterable<*>).first { it!!.javaClass.name.endsWith("PredictiveBackHandlerCallback") }!!
    val onBack = callback.javaClass.getDeclaredField("currentOnBack").apply { isAccessible = true }.get(callback)!!
    val navigator = onBack.javaClass.getDeclaredField("\$composeNavigator").apply { isAccessible = true }.get(onBack) as androidx.navigation.Navigator<*>
    val state = androidx.navigation.Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(navigator)!!
    val nav = state.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(state) as androidx.navigation.NavController
    nav.navigate(route)
    pumpUntil(2) { false }
}

/**
 * Signs [phone] in on the stand-in server (vendor config, and with [membership] the membership state, fetched),
 * powers [earbud] on and connects it, then launches MainActivity, kept in [launched] for the test's end.
 */
fun startSignedIn(
    app: OralingApp, phone: String, earbud: EarbudStandIn, launched: MutableList<ActivityController<MainActivity>>,
    membership: Boolean = true, stepMs: Long = 50,
): MainActivity {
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
        if (membership) {
            MembershipRepository.init(app)
            MembershipRepository.refresh()
        }
    }
    earbud.powerOn()
    BluetoothManager2.connectDeviceDirect(earbud.device, app, earbud.device.address)
    pumpUntil(2, stepMs) { false }
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
}

/** The [T] that a navigation entry holds (in the activity's NavControllerViewModel): a page's own view model. */
inline fun <reified T> entryViewModel(activity: androidx.activity.ComponentActivity): T = entryViewModels(activity).filterIsInstance<T>().single()

/** Every view model the activity's navigation entries hold. */
@Suppress("UNCHECKED_CAST")
fun entryViewModels(activity: androidx.activity.ComponentActivity): List<Any> {
    fun models(store: androidx.lifecycle.ViewModelStore) = store.keys().mapNotNull { store[it] }
    val nav = models(activity.viewModelStore).first { it.javaClass.name == "androidx.navigation.NavControllerViewModel" }
    val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<String, androidx.lifecycle.ViewModelStore>
    return stores.values.flatMap { models(it) }
}
