package com.pd.earbuds2.account

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.device.UserManager
import app.duplex.AppConfig
import com.pd.earbuds2.composeRoot
import com.pd.earbuds2.nodes
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.screen
import com.pd.earbuds2.tag
import com.pd.earbuds2.text
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import app.startup2.KickedState
import app.startup2.StartupManager
import app.startup2.TokenRecoveryManager
import org.robolectric.shadows.ShadowToast

/**
 * The SMS login screen as the app shows it at the start, driven through its semantics: phone
 * number, agreement, send code (the code as the stand-in server logged it), code, login.
 */
@RunWith(AppTestRunner::class)
class LoginScreenTest {
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    // The activities end with the test and their work settles within it: a screen left running
    // would take the next tests' events (a token recovery) on the UI dispatcher after this
    // test's looper is gone.
    @org.junit.After
    fun destroyActivities() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        repeat(10) {
            idle()
            Thread.sleep(50)
        }
        StartupManager.initTask = startUpDefault
    }

    // The start-up's first step (StartupManager.initTask, by default doing nothing) counts its runs.
    private val startUpDefault = StartupManager.initTask
    private val startUps = java.util.concurrent.atomic.AtomicInteger()
    private fun countStartUps() {
        StartupManager.initTask = { startUps.incrementAndGet() }
    }

    /** The node tagged [tag], or the first one under it, that offers [action]. */
    private fun <T : Function<Boolean>> action(activity: ComponentActivity, tag: String, action: SemanticsPropertyKey<AccessibilityAction<T>>): T {
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val tagged = nodes(root).single { it.tag() == tag }
        return nodes(tagged).firstNotNullOf { it.config.getOrNull(action)?.action }
    }

    private fun type(activity: ComponentActivity, tag: String, text: String) {
        action(activity, tag, SemanticsActions.SetText)(AnnotatedString(text))
        idle()
    }

    private fun press(activity: ComponentActivity, tag: String) {
        action(activity, tag, SemanticsActions.OnClick)()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the calls go to the stand-in server off the main thread). */
    private fun waitFor(done: () -> Boolean) {
        pumpUntil(10, 0, 20, done = done)
        idle()
    }

    private fun route(activity: ComponentActivity) = screen(activity.window.decorView).firstNotNullOfOrNull { it.tag() }

    private fun message(activity: ComponentActivity) = screen(activity.window.decorView).firstOrNull { it.tag() == "login_message" }?.text()

    @Test
    fun aCodeSentToThePhoneLogsInAndTheAppGoesOn() {
        StandInServer.start()
        AppConfig.updateSettings("", "", "", "")
        val phone = "13800000011"
        // Nobody is signed in at this start.
        UserManager.instance!!.logout()
        countStartUps()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        // Past the splash (at least 800 ms), which runs no start-up without a signed-in user.
        waitFor { route(activity) != null }
        assertEquals("login", route(activity))
        assertEquals(0, startUps.get())

        type(activity, "login_phone", phone)
        // Without the agreement ticked no code is sent.
        press(activity, "login_send_code")
        assertEquals("send_code_not_ready", message(activity))
        assertNull(StandInServer.lastSmsCode(phone))

        press(activity, "login_agree")
        press(activity, "login_send_code")
        waitFor { message(activity) == "msg_code_sent" }
        assertEquals("msg_code_sent", message(activity))
        val code = StandInServer.lastSmsCode(phone)
        assertNotNull(code)

        type(activity, "login_code", code!!)
        press(activity, "login_button")
        // With no earbud bound, the app goes on to connecting one.
        waitFor { route(activity) == "device_connect" }
        assertEquals("device_connect", route(activity))
        val users = UserManager.instance!!
        assertTrue(users.isLoggedIn)
        assertEquals(phone, users.getLoginId())
        // The sign-in's start-up ran once (SessionStopJob) and fetched the vendor secrets with the new token.
        waitFor { startUps.get() == 1 && AppConfig.apiKey.isNotBlank() }
        assertTrue(AppConfig.apiKey.isNotBlank())
        assertEquals(1, startUps.get())
    }

    @Test
    fun aKickedSessionOnScreenReturnsToLoginWithItsNotice() {
        StandInServer.start()
        UserManager.instance!!.saveLogin("13800000012", "Ann", "token-k", 7)
        countStartUps()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        // Past the splash (at least 800 ms), which ran the start-up's first step once (SessionStartJob).
        waitFor { route(activity) != null }
        assertEquals("device_connect", route(activity))
        assertEquals(1, startUps.get())

        TokenRecoveryManager.start(KickedState, "token-k")
        // The notice and route come first; the recovery then logs the session out.
        waitFor { route(activity) == "login" && !UserManager.instance!!.isLoggedIn }
        assertEquals("login", route(activity))
        assertEquals("session_kicked", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.instance!!.isLoggedIn)
    }
}
