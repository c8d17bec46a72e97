/*
 * Finds or builds a stored voice session for a connected Bluetooth device, matched on the device's
 * CMEI. ensureDeviceSession picks a device, either by MAC or as the first connected one, and tries
 * loadStoredSession first. loadStoredSession gathers candidate sessions from an in-memory map,
 * preferences and deviceNo lookups, and keeps only one whose deviceNo equals the CMEI. If none
 * matches, ensureDeviceSessionOnline waits for an identifier through awaitDeviceCredentials, then
 * registers the device through IvsDeviceManager.onDeviceOnline. Every session returned by either
 * path passes through applyCredentials, so its product fields follow the device's model and name.
 */
package app.speech2

import android.content.Context
import android.util.Log
import app.device.DeviceModel
import app.device.BluetoothBridge.appContext
import app.device.BluetoothBridge.awaitDeviceInfo
import app.device.BluetoothBridge.findDevice
import app.device.BluetoothBridge.findSessionByDeviceNo2
import app.device.BluetoothBridge.getDevices
import app.device.BluetoothBridge.getIncompleteInfo
import app.device.BluetoothBridge.sessions
import com.pd.earbuds2.bluetooth.BluetoothManager
import com.pd.earbuds2.bluetooth.BluetoothManager.DeviceInfo
import com.pd.earbuds2.ivs.IvsCallResult
import com.pd.earbuds2.ivs.IvsConfig
import com.pd.earbuds2.ivs.IvsDeviceManager
import com.pd.earbuds2.ivs.IvsPreferences
import com.pd.earbuds2.ivs.IvsPreferences.StoredSession
import com.pd.earbuds2.ivs.IvsRv001Compat
import com.pd.earbuds2.ivs.IvsRv001Compat.DeviceIdentifier
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private const val TAG = "VoiceChatSession"
private const val STATUS_CONNECTED = 1
private const val DEVICE_CREDENTIAL_WAIT_MS = 12000L
private const val DEVICE_CREDENTIAL_POLL_MS = 250L

/**
 * Prefers a non-blank CMEI from the incomplete-info cache over the model's own cmei; trimming
 * turns a blank value into "", which callers read as "no CMEI".
 */
internal fun resolveCmei(device: DeviceModel): String {
    val incomplete = getIncompleteInfo(device.macAddress)
    val raw = incomplete?.cmei?.takeIf { it.isNotBlank() } ?: device.cmei
    return raw.trim()
}

internal suspend fun ensureDeviceSession(context: Context, mac: String?): StoredSession? {
    val app = context.applicationContext
    val device = when {
        // The returns inside also leave ensureDeviceSession itself, so the checks further down
        // never run on this branch; device ends up null only when no device is connected.
        mac.isNullOrBlank() -> {
            getDevices()
                .firstOrNull { it.connectionStatus == STATUS_CONNECTED }
                ?.also { dev ->
                    val stored = loadStoredSession(dev)
                    if (stored != null) {
                        Log.d(TAG, "ensureDeviceSession: deviceNo=${stored.deviceNo} mac=${dev.macAddress}")
                        return stored
                    }
                    return ensureDeviceSessionOnline(app, dev)
                }
        }
        else -> findDevice(mac) ?: run {
            // An explicit MAC that is missing from the device list gives up at once instead of
            // falling back to another device.
            Log.w(TAG, "ensureDeviceSession: mac=$mac not in device list")
            return null
        }
    }
    if (device == null) {
        Log.w(TAG, "ensureDeviceSession: no bound device online")
        return null
    }
    // Only an explicit MAC reaches this check, so a listed but disconnected device is refused
    // here.
    if (device.connectionStatus != STATUS_CONNECTED) {
        Log.w(TAG, "ensureDeviceSession: mac=$mac not connected status=${device.connectionStatus}")
        return null
    }
    // A stored session that matches the CMEI is returned without calling the online registration.
    loadStoredSession(device)?.let { stored ->
        Log.d(TAG, "ensureDeviceSession: mac=$mac deviceNo=${stored.deviceNo}")
        return stored
    }
    ensureDeviceSessionOnline(app, device)?.let { stored ->
        Log.d(TAG, "ensureDeviceSession: mac=$mac online deviceNo=${stored.deviceNo}")
        return stored
    }
    return null
}

internal suspend fun ensureDeviceSessionOnline(context: Context, device: DeviceModel): StoredSession? {
    // Repeats the connection and stored-session checks, so this works when called directly, as the
    // blank-MAC branch does.
    if (device.connectionStatus != STATUS_CONNECTED) return null
    loadStoredSession(device)?.let { return it }
    // Null when no identifier resolves within the credential wait of DEVICE_CREDENTIAL_WAIT_MS.
    val credentials = awaitDeviceCredentials(device) ?: return null
    val (deviceInfo, identifier) = credentials
    val product = IvsConfig.resolveProduct(
        deviceInfo.model.ifBlank { device.model },
        device.name,
    )
    when (val result = IvsDeviceManager.onDeviceOnline(
        context,
        identifier.deviceNo,
        identifier.deviceNoType,
        product,
        device.name,
        identifier.heartbeatCmei,
    )) {
        is IvsCallResult.Ok -> {
            val cmei = identifier.deviceNo.trim()
            // The registration result must carry the trimmed identifier deviceNo; e.g. identifier
            // " ABC " gives cmei "ABC", so a result deviceNo of "ABC" passes and "XYZ" is dropped.
            if (cmei.isEmpty() || result.value.deviceNo != cmei) {
                Log.w(TAG, "ensureDeviceSessionOnline mismatch cmei=${identifier.deviceNo} sessionDeviceNo=${result.value.deviceNo}")
                return null
            }
            return applyCredentials(result.value, device.model, device.name)
        }
        is IvsCallResult.Err -> Log.e(TAG, "ensureDeviceSessionOnline failed: ${result.message}")
    }
    // The Err branch only logs, so a failed registration reaches this null.
    return null
}

/**
 * Reverse lookup: the first connected device whose resolved CMEI equals the session's deviceNo, or
 * null.
 */
internal fun findMacForSession(session: StoredSession): String? =
    getDevices()
        .filter { it.connectionStatus == STATUS_CONNECTED }
        .firstOrNull { dev ->
            val cmei = resolveCmei(dev).trim()
            cmei.isNotEmpty() && session.deviceNo == cmei
        }?.macAddress

internal fun loadStoredSession(device: DeviceModel): StoredSession? {
    val cmei = resolveCmei(device)
    // Without a CMEI no candidate could ever match, so the lookups are skipped.
    if (cmei.isEmpty()) return null

    val deviceId = device.deviceId
    // Reads the sessions map first, then preferences, and caches a preference hit in the map; this
    // lookup only runs when deviceId is non-null.
    val boundSession = deviceId?.let { id ->
        sessions[id] ?: IvsPreferences.getInstance(appContext).readSession(id)?.also { sessions[id] = it }
    }
    val byIvsSerial = device.sn?.takeIf { it.isNotBlank() }?.let {
        findSessionByDeviceNo2(it)
    }
    val bySession = findSessionByDeviceNo2(cmei)

    val incomplete = getIncompleteInfo(device.macAddress)
    // Builds device info field by field, with cache values overriding the model's, in the same way
    // awaitDeviceCredentials does.
    val deviceInfo = BluetoothManager.DeviceInfo(
        cmei = incomplete?.cmei ?: device.cmei,
        sn = incomplete?.sn ?: device.sn,
        model = incomplete?.model ?: device.model,
        brand = incomplete?.brand ?: device.brand,
        manufacturer = incomplete?.manufacturer ?: device.manufacturer,
    )
    val product = IvsConfig.resolveProduct(
        deviceInfo.model.ifBlank { device.model },
        device.name,
    )
    val identifier = IvsRv001Compat.resolveDeviceIdentifier(
        deviceInfo,
        device.macAddress,
        product,
    )
    // A null identifier leaves this candidate null; listOfNotNull drops it.
    val bySerial = identifier?.deviceNo?.let { findSessionByDeviceNo2(it) }

    // Only a session whose deviceNo equals the device's CMEI is accepted
    val candidates = listOfNotNull(boundSession, byIvsSerial, bySession, bySerial)
    // Only the first mismatching candidate is logged; no mismatching candidate is ever returned.
    val rejected = candidates.firstOrNull { it.deviceNo != cmei }
    if (rejected != null) {
        Log.w(
            TAG,
            "reject stale IVS session mac=${device.macAddress} cmei=$cmei " +
                "sessionDeviceNo=${rejected.deviceNo} deviceId=${rejected.deviceId}",
        )
    }
    // List order sets priority; e.g. with cmei "X", a bound session "Y" and bySession "X", "Y" is
    // logged and bySession is returned.
    val session = candidates.firstOrNull { it.deviceNo == cmei } ?: return null
    return applyCredentials(session, device.model, device.name)
}

// Polls until the device identifier can be resolved, requesting fresh device info once
internal suspend fun awaitDeviceCredentials(
    device: DeviceModel,
): Pair<DeviceInfo, DeviceIdentifier>? {
    // Wall-clock deadline of 12000 ms with a 250 ms pause, so at most about 48 passes, fewer if
    // awaitDeviceInfo takes time.
    val timeoutAt = System.currentTimeMillis() + DEVICE_CREDENTIAL_WAIT_MS
    var refreshedDeviceInfo = false
    while (System.currentTimeMillis() < timeoutAt) {
        // Device info is rebuilt on every pass so that fields arriving in the incomplete-info
        // cache in the meantime are picked up.
        val incomplete = getIncompleteInfo(device.macAddress)
        val deviceInfo = DeviceInfo(
            cmei = incomplete?.cmei ?: device.cmei,
            sn = incomplete?.sn ?: device.sn,
            model = incomplete?.model ?: device.model,
            brand = incomplete?.brand ?: device.brand,
            manufacturer = incomplete?.manufacturer ?: device.manufacturer,
        )
        val product = IvsConfig.resolveProduct(
            deviceInfo.model.ifBlank { device.model },
            device.name,
        )
        val identifier = IvsRv001Compat.resolveDeviceIdentifier(
            deviceInfo,
            device.macAddress,
            product,
        )
        if (identifier != null) {
            Log.d(TAG, "deviceNo ready: ${identifier.deviceNo}/${identifier.deviceNoType} mac=${device.macAddress}")
            return deviceInfo to identifier
        }
        // The info request is made only once, and the status tested is the one on the passed-in
        // model, which is not re-read.
        if (!refreshedDeviceInfo && device.connectionStatus == STATUS_CONNECTED) {
            refreshedDeviceInfo = true
            // Hands this coroutine's continuation to awaitDeviceInfo; runCatching swallows any
            // failure, so polling carries on.
            runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { awaitDeviceInfo(device.macAddress, it) } }
        }
        delay(DEVICE_CREDENTIAL_POLL_MS)
    }
    Log.w(
        TAG,
        "等待设备凭证超时 mac=${device.macAddress} model=${device.model} " +
            "cmei=${device.cmei} sn=${device.sn}",
    )
    // A timeout yields null, which ensureDeviceSessionOnline passes on as null.
    return null
}

internal fun applyCredentials(session: StoredSession, model: String, deviceName: String): StoredSession {
    // With both model and name blank, the product comes from the session itself instead of from
    // the device.
    val product = if (model.isBlank() && deviceName.isBlank()) {
        IvsConfig.credentialsForSession(session)
    } else {
        IvsConfig.resolveProduct(model, deviceName)
    }
    // When id and key match and the label matches ignoring case, the same instance comes back;
    // otherwise a copy is made.
    if (session.productId == product.productId
        && session.productKey == product.productKey
        && session.modelLabel.equals(product.modelLabel, ignoreCase = true)
    ) {
        return session
    }
    return session.copy(
        productId = product.productId,
        productKey = product.productKey,
        modelLabel = product.modelLabel.ifBlank { session.modelLabel },
    )
}
