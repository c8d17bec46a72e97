/*
 * Sends the OTA outcome to the repository, mapping success to result 0 and failure to 1, and
 * swallows any Exception so a failed report does not reach the caller.
 */
package app.login

import com.pd.earbuds2.ota.OtaRepository
import com.pd.earbuds2.ota.OtaResultRequest

/** 上报 OTA 升级结果，失败时忽略异常 */
suspend fun reportOtaResult(version: String, mac: String, success: Boolean, errorMsg: String?) {
    try {
        OtaRepository.reportUpdateResult(
            OtaResultRequest(
                appVersion = version,
                newVersion = mac,
                result = if (success) 0 else 1,
                reason = errorMsg,
            )
        )
    } catch (_: Exception) { }
}
