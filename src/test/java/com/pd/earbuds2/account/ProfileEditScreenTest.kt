package com.pd.earbuds2.account

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import com.pd.earbuds2.click
import com.pd.earbuds2.composeRoot
import com.pd.earbuds2.nodes
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.tag
import com.pd.earbuds2.text
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.profile.UserProfileApiClient
import com.pd.earbuds2.profile.UserProfileRepository
import com.pd.earbuds2.profile.UserProfileUpdateBody
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.EarbudStandIn
import standin.StandInServer

/**
 * The profile-edit page as the app shows it, reached from the drawer's settings row and the settings
 * page's profile-edit row: a new nickname is saved on the stand-in server and shown; logout ends the
 * session and returns to login; the part of a picked picture in the crop page's frame, confirmed, is
 * uploaded to the stand-in object storage and saved as the avatar.
 */
@RunWith(AppTestRunner::class)
class ProfileEditScreenTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun destroyActivities() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        repeat(10) {
            idle()
            Thread.sleep(50)
        }
    }

    private fun root(view: View) = composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun tagged(view: View, tag: String) = nodes(root(view)).single { it.tag() == tag }

    private fun <T : Function<Boolean>> action(view: View, tag: String, action: SemanticsPropertyKey<AccessibilityAction<T>>): T =
        nodes(tagged(view, tag)).firstNotNullOf { it.config.getOrNull(action)?.action }

    private fun press(view: View, tag: String) {
        action(view, tag, SemanticsActions.OnClick)()
        idle()
    }

    /** Clicks the row showing [text] (the drawer's rows show their string names and carry no tag). */
    private fun pressText(view: View, text: String) {
        click(nodes(root(view)), text)
        idle()
    }

    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        // The main looper's clock moves on too, for the frames and delayed work the screen waits on.
        pumpUntil(10, 20, 20, done = done)
        idle()
    }

    private fun route(view: View) = nodes(root(view)).firstNotNullOfOrNull { it.tag() }

    /** The text a field shows under [tag]. */
    private fun shown(view: View, tag: String) =
        nodes(tagged(view, tag)).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /**
     * Signs [phone] in on the stand-in server into [users], binds an earbud, starts the app and
     * opens the profile-edit page; returns the activity.
     */
    private fun profileEditPage(phone: String, users: UserManager): MainActivity {
        StandInServer.start()
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        runBlocking {
            ApiClient.apiService.sendSms(SmsSendRequest(phone))
            val data = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
            users.saveLogin(data.phone, data.nickName.orEmpty(), data.access_token, data.userId)
        }
        // A bound earbud, else the app's gate sends the page on to device_connect.
        val mac = "12:34:56:78:9A:D1"
        val earbud = EarbudStandIn(mac, "PD88-A21", "111135130001", "SN0001", "PD88-A21", "PD", "PD Tech").powerOn()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        idle()

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }
        idle()
        val view = controller.get().window.decorView
        // The start goes on from splash to home (a bound earbud online).
        waitFor { route(view) == "home" }
        assertEquals("home", route(view))
        pressText(view, "drawer_settings")
        assertEquals("profile", route(view))
        pressText(view, users.getUsernameOrDefault())
        assertEquals("profile_edit", route(view))
        return controller.get()
    }

    @Test
    fun aNewNicknameIsSavedAndShownAndLogoutReturnsToLogin() {
        val users = UserManager.instance ?: UserManager(app).also { UserManager.instance = it }
        val view = profileEditPage("13800000021", users).window.decorView

        press(view, "profile_nickname")
        action(dialog(), "profile_nickname_input", SemanticsActions.SetText)(AnnotatedString("Neo"))
        idle()
        press(dialog(), "profile_nickname_save")
        waitFor { shown(view, "profile_nickname") == "Neo" }
        assertEquals("Neo", shown(view, "profile_nickname"))
        assertEquals("Neo", users.getUsername())
        assertEquals("Neo", runBlocking { UserProfileApiClient.api.profile() }.data!!.nickName)

        press(view, "profile_logout")
        press(dialog(), "profile_logout_confirm")
        waitFor { route(view) == "login" }
        assertEquals("login", route(view))
        assertFalse(users.isLoggedIn())
        assertEquals("", users.accessToken)
    }

    @Test
    fun aNicknameChangedOnAnotherPhoneShowsOnTheOpenPageAfterARefresh() {
        val users = UserManager.instance ?: UserManager(app).also { UserManager.instance = it }
        val view = profileEditPage("13800000023", users).window.decorView
        runBlocking {
            UserProfileApiClient.api.update(UserProfileUpdateBody(nickName = "Trinity"))
            UserProfileRepository.refresh()
        }
        waitFor { shown(view, "profile_nickname") == "Trinity" }
        assertEquals("Trinity", shown(view, "profile_nickname"))
    }

    @Test
    fun aCroppedPictureIsUploadedAndSavedAsTheAvatar() {
        val users = UserManager.instance ?: UserManager(app).also { UserManager.instance = it }
        val activity = profileEditPage("13800000022", users)
        val view = activity.window.decorView
        // A 60x40 picture, handed back by the picker the avatar opens; the page goes on to the crop page.
        val picture = File(app.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        press(view, "profile_avatar")
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(picture)))
        idle()
        assertEquals("crop_image", route(view))

        press(view, "crop_confirm")
        waitFor { route(view) == "profile_edit" }
        assertEquals("profile_edit", route(view))
        // The profile on the server names the uploaded object, which holds the framed square.
        val url = runBlocking { UserProfileApiClient.api.profile() }.data!!.avatar!!
        val host = url.removePrefix("https://").substringBefore('/')
        val stored = StandInServer.storedObject(host, url.removePrefix("https://$host/"))!!
        val square = BitmapFactory.decodeByteArray(stored, 0, stored.size)
        // The crop frame starts as a centred square of 80 % of the picture's shorter side.
        assertEquals(32, square.width)
        assertEquals(32, square.height)
        assertEquals(url, users.plainPrefs.getString(users.keyAvatarUrl, ""))
        assertTrue(File(users.avatar).exists())
    }
}
