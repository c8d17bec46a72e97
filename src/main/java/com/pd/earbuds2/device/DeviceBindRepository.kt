/*
 * Keeps track of which earbud devices are bound to the signed-in account and sends their presence
 * events (up, ping, down) to a cloud API. The singleton must be set up with init before any other
 * call. Public suspend functions switch to the IO dispatcher, and the fire-and-forget variants
 * launch on a shared scope. State that the calls share is held in thread-safe collections: running
 * presence sessions keyed by CMEI, the bound CMEIs, a MAC-to-CMEI lookup and CMEIs that are
 * waiting to be unbound. API replies go through requireData, which turns a failed request or a
 * non-200 body code into a DeviceBindException.
 */
package com.pd.earbuds2.device

import app.device.UserManager
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.HttpException

object DeviceBindRepository {

    private const val TAG = "DeviceBind"
    private const val SUCCESS_CODE = 200
    private const val EVENT_UP = "up"
    private const val EVENT_PING = "ping"
    private const val EVENT_DOWN = "down"
    /**
     * Each ping delay is drawn from this range, so pings come every 90 to 180 seconds.
     */
    private const val PING_MIN_MS = 90000L
    private const val PING_MAX_MS = 180000L

    private val gson = Gson()
    /**
     * Because of SupervisorJob, a failing launched coroutine does not cancel its siblings or the
     * scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile
    internal var initialized = false
    internal lateinit var users: UserManager

    class PresenceSession(
        val cmei: String,
        var firmware: String?,
        var ivsDeviceId: String?,
        var job: Job? = null
    )

    /**
     * Holds at most one session per CMEI. startPresenceLoop replaces an existing entry, and each
     * stop path removes the entry before cancelling its job.
     */
    private val presence = ConcurrentHashMap<String, PresenceSession>()
    internal val opMutex = Mutex()
    private val boundCmeis = Collections.synchronizedSet(LinkedHashSet<String>())
    /**
     * Keys are MACs that have been trimmed and lowercased, so "AA:BB " and "aa:bb" find the same
     * entry.
     */
    private val cmeiByMac = Collections.synchronizedMap(LinkedHashMap<String, String>())
    /**
     * CMEIs that unbindAsync marks before its coroutine runs, so that a cloud sync running at the
     * same time can leave them out.
     */
    internal val pendingUnbind = Collections.synchronizedSet(LinkedHashSet<String>())

    /**
     * Double-checked locking: the volatile flag makes the fast path skip the lock once setup is
     * done, and the second check inside the lock stops two threads from both setting up. The
     * shared UserManager is created only if none exists yet.
     */
    fun init(context: Context) {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            val appContext = context.applicationContext
            if (UserManager.instance == null) {
                UserManager.instance = UserManager(appContext.applicationContext)
            }
            users = UserManager.instance!!
            DeviceBindApiClient.init(provideAccessTokenProvider())
            initialized = true
        }
    }

    /**
     * Cancels the presence loops without sending down events, then clears every cached binding.
     */
    fun onLogout() {
        stopAllPresence(reportDown = false)
        boundCmeis.clear()
        cmeiByMac.clear()
        pendingUnbind.clear()
    }

    suspend fun assertBindable(mac: String, identityMac: String = ""): Result<Unit> =
        withContext(Dispatchers.IO) {
            assertBindableBlock(mac, identityMac)
        }

    suspend fun bind(
        mac: String,
        name: String,
        cmei: String,
        model: String,
        firmware: String? = null,
        ivsDeviceId: String? = null,
        startPresence: Boolean = false
    ): Result<Unit> = withContext(Dispatchers.IO) {
        bindBlock(mac, name, cmei, model, firmware, ivsDeviceId, startPresence)
    }

    fun bindAsync(
        mac: String,
        name: String,
        cmei: String,
        model: String,
        firmware: String? = null,
        ivsDeviceId: String? = null,
        startPresence: Boolean = false
    ) {
        // Nothing to report without a signed-in user.
        if (!initialized || users.accessToken.isBlank()) return
        scope.launch {
            bindAsyncBlock(mac, name, cmei, model, firmware, ivsDeviceId, startPresence)
        }
    }

    /**
     * Returns null for a blank MAC or one that has no mapping. The MAC is normalized the same way
     * as in rememberBinding.
     */
    fun cmeiForMac(mac: String): String? {
        val normalizedMac = mac.trim().lowercase()
        if (normalizedMac.isBlank()) return null
        return cmeiByMac[normalizedMac]
    }

    suspend fun heartbeat(
        cmei: String,
        firmware: String? = null,
        ivsDeviceId: String? = null,
        event: String = EVENT_PING
    ): Result<Unit> = withContext(Dispatchers.IO) {
        heartbeatBlock(cmei, firmware, ivsDeviceId, event)
    }

    fun heartbeatAsync(
        cmei: String,
        firmware: String? = null,
        ivsDeviceId: String? = null,
        event: String = EVENT_PING
    ) {
        heartbeatAsyncBlock(cmei, firmware, ivsDeviceId, event)
    }

    /**
     * Stops the local presence loop for a device and reports it as down.
     * Falls back to the CMEI remembered for [mac] when [cmei] is unusable.
     */
    fun stopBlePresence(cmei: String, mac: String = "") {
        // Uses the given CMEI if it survives normalizeSerial, otherwise the CMEI remembered for
        // the MAC, and does nothing if neither gives one.
        val normalizedCmei = normalizeSerial(cmei) ?: cmeiForMac(mac) ?: return
        val session = presence.remove(normalizedCmei)
        session?.job?.cancel()
        // The down event is sent even when no session was running, and in that case firmware and
        // ivsDeviceId are null.
        heartbeatAsync(normalizedCmei, session?.firmware, session?.ivsDeviceId, EVENT_DOWN)
    }

    suspend fun syncLocalFromCloud() {
        withContext(Dispatchers.IO) { syncLocalFromCloudBlock() }
    }

    fun syncLocalFromCloudAsync() {
        if (!initialized) return
        syncLocalFromCloudAsyncBlock()
    }

    suspend fun unbind(cmei: String, mac: String = ""): Result<Unit> = withContext(Dispatchers.IO) {
        unbindBlock(cmei, mac)
    }

    fun unbindAsync(cmei: String, mac: String = "") {
        if (!initialized) return
        // Mark both possible keys so a concurrent cloud sync does not restore them.
        normalizeSerial(cmei)?.let { pendingUnbind.add(it) }
        cmeiForMac(mac)?.let { pendingUnbind.add(it) }
        scope.launch {
            unbindAsyncBlock(cmei, mac)
        }
    }

    /**
     * The map has to be locked by hand here, because going through entries of a synchronizedMap is
     * not atomic. Besides the given MAC, any other MAC that maps to this CMEI is removed too.
     */
    internal fun forgetBinding(mac: String, cmei: String) {
        boundCmeis.remove(cmei)
        val normalizedMac = mac.trim().lowercase()
        synchronized(cmeiByMac) {
            if (normalizedMac.isNotBlank()) {
                cmeiByMac.remove(normalizedMac)
            }
            cmeiByMac.entries.removeAll(forgetBindingPredicate(cmei))
        }
    }

    /**
     * The upper bound is exclusive, so results run from 90000 to 179999 ms.
     */
    internal fun nextPingDelayMs(): Long = Random.nextLong(PING_MIN_MS, PING_MAX_MS)

    /**
     * Trims the input, for example " X1 " becomes "X1". Null, blank and one specific literal value
     * all give null, so callers treat them as having no serial.
     */
    internal fun normalizeSerial(raw: String?): String? {
        val value = raw?.trim().orEmpty()
        if (value.isBlank()) return null
        if (value == "\u8bfb\u53d6\u5931\u8d25") return null
        return value
    }

    /**
     * A blank MAC still records the CMEI as bound but adds no MAC lookup entry.
     */
    internal fun rememberBinding(mac: String, cmei: String) {
        boundCmeis.add(cmei)
        val normalizedMac = mac.trim().lowercase()
        if (normalizedMac.isNotBlank()) {
            cmeiByMac[normalizedMac] = cmei
        }
    }

    /**
     * Only updates a session that is already running, and blank values never overwrite stored
     * metadata.
     */
    internal fun rememberPresenceMeta(cmei: String, firmware: String?, ivsDeviceId: String?) {
        val normalizedCmei = normalizeSerial(cmei) ?: return
        presence[normalizedCmei]?.let {
            if (!firmware.isNullOrBlank()) it.firmware = firmware
            if (!ivsDeviceId.isNullOrBlank()) it.ivsDeviceId = ivsDeviceId
        }
    }

    /**
     * Runs an API call and unwraps its data. HTTP errors are mapped to a
     * [DeviceBindException] using the error body's code and message when present.
     */
    internal suspend fun <T> requireData(
        block: suspend () -> DeviceApiResponse<T>
    ): T? {
        val response = try {
            block()
        } catch (e: HttpException) {
            val rawBody = e.response()?.errorBody()?.string()
            val parsed = rawBody?.let {
                runCatching { gson.fromJson(it, DeviceApiResponse::class.java) }.getOrNull()
            }
            // A body code of 0, or a body that cannot be parsed, falls back to the HTTP status,
            // for example 500.
            val code = parsed?.code?.takeIf { it != 0 } ?: e.code()
            val message = parsed?.msg?.takeIf { it.isNotBlank() } ?: (e.message() ?: "\u7f51\u7edc\u9519\u8bef")
            Log.e(TAG, "HTTP ${e.code()} code=$code msg=$message body=$rawBody", e)
            throw DeviceBindException(code, message)
        } catch (e: Exception) {
            Log.e(TAG, "api call failed: ${e.message}", e)
            throw e
        }
        // A body code other than 200 counts as a failure even when the HTTP call succeeded.
        if (response.code != SUCCESS_CODE) {
            val msg = response.msg?.takeIf { it.isNotBlank() } ?: "\u8bf7\u6c42\u5931\u8d25"
            throw DeviceBindException(response.code, msg)
        }
        return response.data
    }

    /**
     * Same checks as requireData, with the returned data thrown away.
     */
    internal suspend fun <T> requireOk(block: suspend () -> DeviceApiResponse<T>) {
        requireData(block)
    }

    internal fun startPresenceLoop(cmei: String, firmware: String?, ivsDeviceId: String?) {
        // Any earlier job for this CMEI is cancelled first, so only one loop per device is
        // running.
        stopPresenceJob(cmei)
        val session = PresenceSession(cmei, firmware, ivsDeviceId)
        session.job = scope.launch {
            runPresenceLoop(this, session)
        }
        presence[cmei] = session
    }

    internal fun stopPresenceJob(cmei: String) {
        presence.remove(cmei)?.job?.cancel()
    }

    private fun stopAllPresence(reportDown: Boolean) {
        // Takes a snapshot so the map can be cleared straight away while each old session is still
        // cancelled, and reported down if asked.
        val snapshot = presence.values.toList()
        presence.clear()
        snapshot.forEach { session ->
            session.job?.cancel()
            if (reportDown) {
                heartbeatAsync(session.cmei, session.firmware, session.ivsDeviceId, EVENT_DOWN)
            }
        }
    }
}
