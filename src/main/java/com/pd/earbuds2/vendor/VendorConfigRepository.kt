/*
 * Fetches encrypted vendor secrets from a server, decrypts them with the user's access token, and
 * pushes the four trimmed values into AppConfig. It also stores them in encrypted preferences. The
 * first successful init sets up the user provider, the storage and the API client, then loads any
 * stored secrets into AppConfig right away and starts one background refresh. Each time secrets
 * are applied, the avatar uploader is reset and the cached COS service is cleared under its lock,
 * so both pick up the new keys. refresh and refreshAsync do nothing until init has run.
 */
package com.pd.earbuds2.vendor

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.velsavan.CosRepository
import app.device.UserManager
import app.duplex.AppConfig
import app.startup2.AppComponent as UserProvider
import com.google.gson.Gson
import com.pd.earbuds2.profile.CosAvatarUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 拉取厂商密钥配置，加密持久化并应用到 `AppConfig`。
 */
object VendorConfigRepository {
    private const val TAG = "VendorConfig"
    private const val SUCCESS_CODE = 200
    private const val PREFS_SECURE_NAME = "OraLingVendorSecure"
    private const val KEY_DUPLEX = "doubaoDuplexApiKey"
    private const val KEY_MINUTES = "doubaoMinutesAccessKey"
    private const val KEY_COS_ID = "cosSecretId"
    private const val KEY_COS_KEY = "cosSecretKey"

    private val gson = Gson()
    /**
     * SupervisorJob keeps the scope usable after a launched refresh fails.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private lateinit var users: UserProvider
    private lateinit var securePrefs: SharedPreferences

    /**
     * Volatile lets the unlocked check at the top of init see a value written inside the lock by
     * another thread.
     */
    @Volatile
    private var initialized = false

    fun init(context: Context) {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            val app = context.applicationContext
            // Creates the UserManager singleton from the application context if none exists yet.
            if (UserManager.instance == null) {
                UserManager.instance = UserManager(app.applicationContext)
            }
            users = UserManager.instance!!
            securePrefs = createSecurePreferences(app)
            // Passes a lambda, so every request reads the current token rather than the token at
            // init time.
            VendorConfigApiClient.init { users.accessToken }
            initialized = true
            hydrateCache()
        }
        // Only reached by the call that did the setup, because the returns inside synchronized
        // leave init itself.
        refreshAsync()
    }

    fun clear() {
        if (initialized) {
            securePrefs.edit().clear().apply()
        }
        // Runs even before init, so AppConfig is always blanked.
        AppConfig.updateSettings("", "", "", "")
        CosAvatarUploader.reset()
        synchronized(CosRepository.lock) {
            CosRepository.cosService = null
        }
    }

    fun refreshAsync() {
        // initialized is checked first, so the lateinit users is never read before init.
        if (!initialized || users.accessToken.isBlank()) return
        scope.launch {
            refresh()
        }
    }

    suspend fun refresh(): Result<Unit> = withContext(Dispatchers.IO) {
        // A skipped refresh still reports success, so callers cannot tell it apart from a real
        // update.
        if (!initialized || users.accessToken.isBlank()) {
            return@withContext Result.success(Unit)
        }
        runCatching {
            val data = requireData { VendorConfigApiClient.api.vendorConfig() }
            // A null or all-whitespace payload becomes empty and fails with code 0.
            val ciphertext = data.payload?.trim().orEmpty()
            if (ciphertext.isEmpty()) {
                throw VendorConfigException(0, "厂商密钥未配置")
            }
            val json = VendorTokenWrap.decryptJson(users.accessToken, ciphertext)
            val plain = gson.fromJson(json, VendorSecretsPlain::class.java)
                ?: throw VendorConfigException(0, "厂商密钥解密失败")
            // Errors thrown while applying also end up in the failed Result.
            applyPlain(plain, persist = true)
        }.onFailure { err ->
            Log.e(TAG, "refresh vendor config failed", err)
        }
    }

    private fun applyPlain(plain: VendorSecretsPlain, persist: Boolean) {
        // Null fields become empty strings and whitespace is trimmed, so " abc " is stored as
        // "abc".
        val duplex = plain.doubaoDuplexApiKey.orEmpty().trim()
        val minutes = plain.doubaoMinutesAccessKey.orEmpty().trim()
        val cosId = plain.cosSecretId.orEmpty().trim()
        val cosKey = plain.cosSecretKey.orEmpty().trim()
        AppConfig.updateSettings(duplex, minutes, cosId, cosKey)
        CosAvatarUploader.reset()
        synchronized(CosRepository.lock) {
            CosRepository.cosService = null
        }
        if (persist) {
            securePrefs.edit()
                .putString(KEY_DUPLEX, duplex)
                .putString(KEY_MINUTES, minutes)
                .putString(KEY_COS_ID, cosId)
                .putString(KEY_COS_KEY, cosKey)
                .apply()
        }
    }

    private fun hydrateCache() {
        val duplex = securePrefs.getString(KEY_DUPLEX, "").orEmpty()
        val minutes = securePrefs.getString(KEY_MINUTES, "").orEmpty()
        val cosId = securePrefs.getString(KEY_COS_ID, "").orEmpty()
        val cosKey = securePrefs.getString(KEY_COS_KEY, "").orEmpty()
        // If every stored value is blank, nothing is applied and AppConfig keeps its current
        // values.
        if (duplex.isBlank() && minutes.isBlank() && cosId.isBlank() && cosKey.isBlank()) {
            return
        }
        applyPlain(
            VendorSecretsPlain(
                doubaoDuplexApiKey = duplex,
                doubaoMinutesAccessKey = minutes,
                cosSecretId = cosId,
                cosSecretKey = cosKey
            ),
            persist = false
        )
    }

    private fun createSecurePreferences(context: Context): SharedPreferences {
        // Tries the encrypted file first. If that fails, it deletes the file and retries, which
        // loses any stored secrets. As a last step it uses plain private prefs under a separate
        // name, where values are not encrypted.
        return try {
            encryptedPrefs(context)
        } catch (e: Exception) {
            Log.w(TAG, "Encrypted vendor prefs unavailable, recreating", e)
            try {
                context.deleteSharedPreferences(PREFS_SECURE_NAME)
                encryptedPrefs(context)
            } catch (e2: Exception) {
                Log.e(TAG, "Encrypted vendor prefs recreate failed, falling back to plain prefs", e2)
                context.getSharedPreferences("${PREFS_SECURE_NAME}_fallback", Context.MODE_PRIVATE)
            }
        }
    }

    private fun encryptedPrefs(context: Context): SharedPreferences {
        // Gets or creates the AES-256-GCM master key in the Android keystore.
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return EncryptedSharedPreferences.create(
            PREFS_SECURE_NAME,
            masterKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Unwraps the response envelope, returning data or throwing VendorConfigException.
     */
    private suspend fun <T> requireData(block: suspend () -> VendorConfigApiResponse<T>): T {
        val resp = try {
            block()
        } catch (e: HttpException) {
            // Prefer the server's code/msg from the error body over the HTTP status.
            val body = e.response()?.errorBody()?.string()
            val parsed = body?.let { raw ->
                runCatching { gson.fromJson(raw, VendorConfigApiResponse::class.java) }.getOrNull()
            }
            // A code of 0 counts as missing, so an error body with code 0 on an HTTP 500 yields
            // 500.
            val code = parsed?.code?.takeIf { it != 0 } ?: e.code()
            val msg = parsed?.msg?.takeIf { it.isNotBlank() } ?: e.message() ?: "网络错误"
            throw VendorConfigException(code, msg)
        }
        val data = resp.data
        // Any code other than 200 or a null data field fails, with "请求失败" when the message is
        // blank.
        if (resp.code != SUCCESS_CODE || data == null) {
            throw VendorConfigException(resp.code, resp.msg?.takeIf { it.isNotBlank() } ?: "请求失败")
        }
        return data
    }
}
