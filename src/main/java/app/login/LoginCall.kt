package app.login

import android.content.Context
import android.util.Log
import app.device.UserManager as SessionManager
import app.startup2.AppComponent as SessionStore
import app.util.getOrCreateDeviceId
import app.device.BluetoothBridge
import app.device.rebindAfterLogin
import com.pd.earbuds2.device.DeviceBindRepository
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.profile.UserProfileRepository

/**
 * Returns null on success, otherwise a user-facing message; exceptions are also caught and
 * reported as one.
 */
suspend fun LoginCall(phone: String, password: String, context: Context, session: SessionStore): String? {
    return try {
        val response = ApiClient.apiService.login(
            LoginRequest(phone, password, getOrCreateDeviceId(context))
        )
        // Code 200 alone is not enough: data must be present before anything is saved.
        if (response.code != 200 || response.data == null)
        {
            Log.e("Login", "login code=${response.code} msg=${response.msg}")
            return ApiUserError.present(response.msg, false)
        }

        // A missing nickname is saved as empty; a session that is not a SessionManager fails the
        // cast and ends in the catch.
        val nickname = response.data.nickName ?: ""
        (session as SessionManager).saveLogin(phone, nickname, response.data.access_token, response.data.userId)
        val profileRepository = UserProfileRepository

        // Profile setup runs only once the login has been saved; the vendor config refreshes in the
        // sign-in's start-up (SessionStopJob → StartupManager.runStartup), after this returns.
        profileRepository.init(context)
        profileRepository.applyRemote(response.data.nickName, response.data.avatar)

        // A connected earbud is bound to the account (its bound devices come down with the start-up).
        DeviceBindRepository.init(context)
        for (device in BluetoothBridge.getDevices().filter { it.connectionStatus == 1 }) {
            rebindAfterLogin(device, BluetoothBridge.resolveCmei(device.macAddress))
        }

        null
    } catch (e: Exception) {
            ApiUserError.notify("Login", e, "login", false)
        }
}
