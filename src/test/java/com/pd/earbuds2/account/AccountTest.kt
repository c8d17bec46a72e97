package com.pd.earbuds2.account

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.login.LoginAction
import app.device.UserManager
import app.duplex.AppConfig
import app.startup2.KickedState
import app.startup2.OtherState
import app.startup2.TokenRecoveryManager
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.api.LoginData
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import com.pd.earbuds2.profile.UserProfileRepository
import com.pd.earbuds2.vendor.VendorConfigApiClient
import com.pd.earbuds2.vendor.VendorConfigRepository
import com.pd.earbuds2.vendor.VendorTokenWrap
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.freshProcess
import org.junit.runner.RunWith
import standin.StandInServer

/**
 * Account jobs through the app's own clients and repositories, against the stand-in server:
 * SMS login, session recovery on a kicked or expired token, profile and vendor secrets.
 */
@RunWith(AppTestRunner::class)
class AccountTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set in setUp to the instance the app holds in UserManager.instance, created and stored there
     * only when none exists, so the tests and the app's code act on one session.
     */
    private lateinit var users: UserManager

    @Before
    fun setUp() {
        StandInServer.start()
        ApiUserError.init(app)
        users = UserManager.instance ?: UserManager(app).also { UserManager.instance = it }
        // Signing out here keeps a session saved by an earlier test from carrying into this one.
        users.logout()
        // Wired as OralingApp.onCreate wires it.
        TokenRecoveryManager.appContext = app
        TokenRecoveryManager.currentUser = users
    }

    // Work posted to the main looper runs within the test: a state write (the login's error state)
    // has Compose's snapshot manager post to the UI dispatcher, and a post dropped with this
    // test's looper would leave that dispatcher waiting in the next tests.
    @org.junit.After
    fun settleMainLooper() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Sends a code to [phone], reads it where the stand-in logged it, and logs in with it. */
    private fun login(phone: String): LoginData = runBlocking {
        ApiClient.apiService.sendSms(SmsSendRequest(phone))
        val code = StandInServer.lastSmsCode(phone)!!
        val response = ApiClient.apiService.login(LoginRequest(phone, code, "test-device"))
        assertEquals(200, response.code)
        val data = response.data!!
        // A missing nickname is saved as an empty string.
        users.saveLogin(data.phone, data.nickName.orEmpty(), data.access_token, data.userId)
        data
    }

    @Test
    fun smsLoginSavesTheSession() {
        val data = login("13800000001")
        assertTrue(users.isLoggedIn)
        assertEquals(data.access_token, users.accessToken)
        assertEquals("13800000001", users.getLoginId())
    }

    @Test
    fun wrongSmsCodeIsShownAsAnInputError() = runBlocking {
        ApiClient.apiService.sendSms(SmsSendRequest("13800000002"))
        val code = StandInServer.lastSmsCode("13800000002")!!
        // Picks whichever of two fixed codes differs from the real one (a logged 000000 gives
        // 111111, anything else gives 000000), so the attempt is always wrong.
        val wrong = if (code == "000000") "111111" else "000000"
        val response = ApiClient.apiService.login(LoginRequest("13800000002", wrong, "test-device"))
        assertNotEquals(200, response.code)
        // The server's msg for a failed code must be presented as the verification-input string
        // resource.
        assertEquals(app.getString(com.pd.earbuds2.R.string.api_error_verification_input), ApiUserError.present(response.msg, toast = false))
    }

    @Test
    fun kickedTokenEndsTheSession() {
        val data = login("13800000003")
        UserProfileRepository.init(app)
        // From here the server rejects this token, so the profile refresh below is the call that
        // sets off the recovery.
        StandInServer.kick(data.access_token)
        runBlocking {
            // Subscribed before the request: the recovery publishes without replay.
            val reason = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { TokenRecoveryManager.events.first() } }
            UserProfileRepository.refresh()
            assertEquals(KickedState, reason.await())
        }
        // The sign-out is checked by polling, not at once, because it is only expected to hold
        // some time after the reason is published.
        waitUntil { !users.isLoggedIn }
        assertEquals("", users.accessToken)
    }

    @Test
    fun expiredTokenEndsTheSession() {
        val data = login("13800000004")
        UserProfileRepository.init(app)
        // An expired token is reported as OtherState, where a kicked one gives KickedState.
        StandInServer.expire(data.access_token)
        runBlocking {
            // Subscribed before the request: the recovery publishes without replay.
            val reason = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { TokenRecoveryManager.events.first() } }
            UserProfileRepository.refresh()
            assertEquals(OtherState, reason.await())
        }
        waitUntil { !users.isLoggedIn }
    }

    @Test
    fun nicknameAndAvatarAreSavedOnTheServer() {
        login("13800000005")
        UserProfileRepository.init(app)
        VendorConfigRepository.init(app)
        runBlocking {
            assertTrue(VendorConfigRepository.refresh().isSuccess)
            assertTrue(UserProfileRepository.updateNickname("Tester").isSuccess)
            assertEquals("Tester", users.getUsername())
            val picture = File(app.cacheDir, "avatar.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
            assertTrue(UserProfileRepository.uploadAndSaveAvatar(picture).isSuccess)
        }
        val url = users.plainPrefs.getString(users.keyAvatarUrl, "")!!
        val host = url.removePrefix("https://").substringBefore('/')
        val stored = StandInServer.storedObject(host, url.removePrefix("https://$host/"))
        assertNotNull(stored)
        assertEquals(listOf<Byte>(1, 2, 3, 4), stored!!.toList())
    }

    @Test
    fun vendorSecretsNeedASession() {
        VendorConfigRepository.init(app)
        // Blanks the vendor settings so the empty apiKey checked below shows that nothing was
        // fetched.
        AppConfig.updateSettings("", "", "", "")
        val before = StandInServer.requests().size
        runBlocking { assertTrue(VendorConfigRepository.refresh().isSuccess) }
        // An unchanged request count shows that, with no session, refresh made no server call and
        // still reported success.
        assertEquals(before, StandInServer.requests().size)
        assertEquals("", AppConfig.apiKey)

        login("13800000006")
        runBlocking { assertTrue(VendorConfigRepository.refresh().isSuccess) }
        assertFalse(AppConfig.apiKey.isBlank())
        assertFalse(AppConfig.region.isBlank())
        assertFalse(AppConfig.settings.doubaoDuplexApiKey.isBlank())
    }

    @Test
    fun vendorPayloadOpensOnlyWithTheTokenItWasMadeFor() {
        val data = login("13800000007")
        VendorConfigRepository.init(app)
        // Fetches the encrypted payload straight from the vendor API, outside the repository, so
        // it can be opened by hand below.
        val payload = runBlocking { VendorConfigApiClient.api.vendorConfig() }.data!!.payload!!
        assertTrue(VendorTokenWrap.decryptJson(data.access_token, payload).contains("cosSecretId"))
        // A token with one extra character must fail to decrypt, so the payload opens only with
        // the exact token it was made for.
        assertTrue(runCatching { VendorTokenWrap.decryptJson(data.access_token + "x", payload) }.isFailure)
    }

    @Test
    fun aSavedSessionIsRestoredAtTheNextStart() {
        val data = login("13800000008")
        // Blanked so the wait at the end can only pass once the restart fetches the secrets again.
        AppConfig.updateSettings("", "", "", "")
        // freshProcess resets the in-memory state, so onCreate must build a new UserManager from
        // what the login saved.
        freshProcess()
        (app as OralingApp).onCreate()
        val restored = UserManager.instance!!
        // A different instance shows that the session was read back from storage, not kept in the
        // old object.
        assertNotSame(users, restored)
        assertTrue(restored.isLoggedIn)
        assertEquals(data.access_token, restored.accessToken)
        // The start fetches the vendor secrets again with the restored token.
        waitUntil { AppConfig.apiKey.isNotBlank() }
    }

    @Test
    fun demoNumbersAreTurnedAwayBeforeAnyRequest() {
        val error = mutableStateOf("")
        var signedIn = false
        val before = StandInServer.requests().size
        runBlocking {
            // The call uses a demo phone number and fixed code. The checks below expect the
            // credentials-changed error, no sign-in and no request sent to the server.
            LoginAction(app, users, { signedIn = true }, mutableStateOf("10000000001"), mutableStateOf("0410"), error, mutableStateOf(false))
        }
        assertEquals(app.getString(com.pd.earbuds2.R.string.err_login_credentials_changed), error.value)
        assertFalse(signedIn || users.isLoggedIn)
        assertEquals(before, StandInServer.requests().size)
    }

    /**
     * Polls every 20 ms for up to 10 s on the test thread without pumping the main looper; check
     * throws IllegalStateException when time runs out.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
