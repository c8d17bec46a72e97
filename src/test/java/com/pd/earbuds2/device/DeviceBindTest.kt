/*
 * Checks DeviceBindRepository's ownership rule against StandInServer and DeviceBindStandIn: a CMEI
 * belongs to one account from bind until that account unbinds it. signIn goes through the SMS and
 * login calls, saves the result in the shared UserManager, then inits the repository. After that,
 * the repository acts for whoever signed in last. The test binds and heartbeats as one account,
 * shows a second account refused both bind and unbind, then unbinds as the owner.
 */
package com.pd.earbuds2.device

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pd.earbuds2.AppTestRunner
import org.junit.runner.RunWith
import standin.DeviceBindStandIn
import standin.StandInServer

/** Binding earbuds to the signed-in account, through DeviceBindRepository and the stand-in. */
@RunWith(AppTestRunner::class)
class DeviceBindTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun signIn(phone: String): UserManager = runBlocking {
        // The server must be running before sendSms and login are called.
        StandInServer.start()
        val users = UserManager.instance ?: UserManager(app).also { UserManager.instance = it }
        ApiClient.apiService.sendSms(SmsSendRequest(phone))
        // The SMS code is read back from the server's record of the last code sent to this phone.
        val login = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
        users.saveLogin(login.phone, "", login.access_token, login.userId)
        // init follows saveLogin on every sign-in, so it runs with the new login already stored.
        DeviceBindRepository.init(app)
        users
    }

    @Test
    fun aDeviceBelongsToOneAccountUntilItIsUnbound() = runBlocking {
        val ownerId = signIn("13600000001").userId
        val cmei = "111135130042"
        // Binding records the MAC-to-CMEI mapping locally and the owner on the server, and the
        // next two lines check both.
        assertTrue(DeviceBindRepository.bind("AA:BB:CC:00:00:42", "PD88-A21", cmei, "PD88-A21").isSuccess)
        assertEquals(cmei, DeviceBindRepository.cmeiForMac("AA:BB:CC:00:00:42"))
        assertEquals(ownerId, DeviceBindStandIn.boundUserId(cmei))
        // A heartbeat with event "up" marks the CMEI online on the server.
        assertTrue(DeviceBindRepository.heartbeat(cmei, event = "up").isSuccess)
        assertEquals("online", DeviceBindStandIn.onlineStatus(cmei))

        signIn("13600000002")
        val refused = DeviceBindRepository.bind("AA:BB:CC:00:00:42", "PD88-A21", cmei, "PD88-A21")
        // The refusal comes back as a failed Result carrying the server's message.
        assertEquals("device bound to another account", refused.exceptionOrNull()?.message)
        // A non-owner's unbind fails and leaves the owner in place.
        assertTrue(DeviceBindRepository.unbind(cmei).isFailure)
        assertEquals(ownerId, DeviceBindStandIn.boundUserId(cmei))

        signIn("13600000001")
        // The owner's unbind, given the MAC as well, clears both the server binding and the local
        // MAC lookup.
        assertTrue(DeviceBindRepository.unbind(cmei, "AA:BB:CC:00:00:42").isSuccess)
        assertEquals(null, DeviceBindStandIn.boundUserId(cmei))
        assertEquals(null, DeviceBindRepository.cmeiForMac("AA:BB:CC:00:00:42"))
    }
}
