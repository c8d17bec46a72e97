/*
 * Asks the OTA repository whether an update exists for the first connected device, then switches
 * to the main dispatcher to apply the outcome to the message, update data and checking states. The
 * network call runs on the caller's context, and only the result handling moves to the UI thread,
 * through one of three coroutine objects chosen by how the call ended.
 */
package app.login

import android.content.Context
import app.device.BluetoothBridge.getDevices
import app.runtime.MutableValue
import com.pd.earbuds2.ota.OtaApiException
import com.pd.earbuds2.ota.OtaAuthUtil
import com.pd.earbuds2.ota.OtaCheckRequest
import com.pd.earbuds2.ota.OtaRepository
import com.pd.earbuds2.ota.OtaTokenUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查 OTA 更新.
 */
suspend fun checkOtaUpdate(
    context: Context,
    message: MutableValue,
    updateData: MutableValue,
    checking: MutableValue,
) {
    val uiDispatcher = Dispatchers.Main
    try{
        val timestamp = OtaTokenUtil.generateTimestamp()
        val random = OtaTokenUtil.generateRandom()
        val deviceToken = OtaAuthUtil.generateDeviceToken(
            "000",
            "110",
            timestamp
        )
        // Only a device whose connectionStatus equals 1 is used; with no such device, the serial
        // and MAC fall back as below.
        val activeSnapshot = getDevices()
            .firstOrNull { it.connectionStatus == 1 }
        // A missing or blank serial or MAC becomes an empty string rather than null, so the
        // request always gets non-null values.
        val serial = activeSnapshot?.sn?.takeIf { it.isNotBlank() }.orEmpty()
        val mac = activeSnapshot?.macAddress?.takeIf { it.isNotBlank() }.orEmpty()
        val resp = OtaRepository.checkUpdate(
            OtaCheckRequest(
                appVersion = "1.6",
                softwareCode = "1.0.0",
                wirelessMac = mac,
                sn = serial,
                token = deviceToken,
                timeStamp = timestamp,
                random = random,
            ),
        )
        withContext(uiDispatcher, CheckUpdateCoroutine(resp, context, checking, updateData, message, null) as suspend CoroutineScope.() -> Any?)
    } catch (e: OtaApiException) {
        // OtaApiException is caught before the general Exception branch so API failures get their
        // own handler, and every other exception goes to ExceptionCoroutine.
        withContext(uiDispatcher, ApiErrorCoroutine(e, checking, message, null) as suspend CoroutineScope.() -> Any?)
    } catch (e: Exception) {
        withContext(uiDispatcher, ExceptionCoroutine(e, checking, message, null) as suspend CoroutineScope.() -> Any?)
    }

}
