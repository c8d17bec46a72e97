/*
 * Checks for over-the-air updates and reports their results through an OtaApi built once when the
 * object is first used, logging each request and response via OtaLog. checkUpdate fills in blank
 * fields, derives a token, and hands the response text to OtaResponseParser, raising failures as
 * OtaApiException. reportUpdateResult only logs its failures, so callers never see them.
 */
package com.pd.earbuds2.ota

import R4.a_2
import java.util.concurrent.TimeUnit
import app.util.n_2
import app.audio.I_2
import app.audio.J_2

/**
 * OTA 仓库：检查更新、上报升级结果，并打印请求/响应日志
 */
object OtaRepository {

    private const val DEVICE_MAC = "000"

    /**
     * All three calls take 30 seconds, and both request methods share the resulting api.
     */
    private val api: OtaApi = I_2().apply {
        a(30, TimeUnit.SECONDS)
        c(30, TimeUnit.SECONDS)
        e(30, TimeUnit.SECONDS)
    }.let { okClient ->
        n_2(1).apply {
            f("https://fota.example/ota/")
            b = J_2(okClient)
            e(a_2.c())
        }
            .j()
            .b(OtaApi::class.java)
    }

    private fun logOkHttpMessage(message: String) {
        OtaLog.d("OkHttp: $message")
    }

    /**
     * 检查升级
     *
     * @param request 检查请求，随机串为空时由本方法补全；token 统一由 [OtaAuthUtil.generateNonLoginToken] 生成
     */
    suspend fun checkUpdate(request: OtaCheckRequest): OtaCheckResponse {
        // The same id feeds the device info and the token.
        val deviceId = request.deviceCode.ifBlank { DEVICE_MAC }
        val deviceInfo = OtaAuthUtil.defaultDeviceInfoJson(deviceId, "7", "1.6")
        val timeStamp = request.timeStamp
        // A blank random becomes a six-digit number from 100000 to 999999 inclusive, e.g. 482913.
        val rand = request.random.ifBlank {
            (100000..999999).random().toString()
        }
        val token = OtaAuthUtil.generateNonLoginToken(deviceId, timeStamp, rand)
        // The body sends the random that comes back with the token, not necessarily rand.
        val body = request.copy(random = token.random)

        OtaLog.logCheckUpdateRequest(
            url = "https://fota.example/ota/device/app",
            deviceInfo = deviceInfo,
            request = body,
            nonLoginToken = token.token
        )

        try {
            val response = api.checkUpdate(
                deviceInfo = deviceInfo,
                nonLoginToken = token.token,
                request = body
            )
            val bodyStr = response.body()?.string().orEmpty()
            val raw = response.raw()
            // 响应体为空时改用错误响应体记录日志
            val rawStr = bodyStr.ifBlank { response.errorBody()?.string().orEmpty() }
            OtaLog.logCheckUpdateResponse(raw.code, rawStr)

            // A blank error text is passed as null, so the parser returns its default message.
            if (!raw.isSuccessful) {
                val msg = OtaResponseParser.parseErrorMessage(
                    raw = rawStr.ifBlank { null }
                )
                throw OtaApiException(msg)
            }
            if (bodyStr.isBlank()) {
                throw OtaApiException("检查更新失败：响应为空")
            }
            return OtaResponseParser.parseCheckResponse(bodyStr)
        } catch (e: OtaApiException) {
            OtaLog.e("checkUpdate business error: ${e.message}", e)
            throw e
        } catch (e: Exception) {
            OtaLog.e("checkUpdate parse/network error: ${e.message}", e)
            throw OtaApiException(e.message ?: "检查更新失败", e)
        }
    }

    /**
     * 上报升级结果
     */
    suspend fun reportUpdateResult(request: OtaResultRequest) {
        val deviceInfo = OtaAuthUtil.defaultDeviceInfoJson(DEVICE_MAC, "7", "1.6")
        // Unlike checkUpdate, the id here is always DEVICE_MAC, whatever request.deviceId holds.
        val token = OtaAuthUtil.generateNonLoginToken(DEVICE_MAC)

        OtaLog.logReportResultRequest(
            url = "https://fota.example/ota/device/app/result",
            request = request
        )

        try {
            val response = api.reportUpdateResult(
                deviceInfo = deviceInfo,
                nonLoginToken = token,
                request = request
            )
            val bodyStr = response.body()?.string().orEmpty()
            val rawStr = bodyStr.ifBlank { response.errorBody()?.string().orEmpty() }
            OtaLog.logReportResultResponse(response.code(), rawStr)
        } catch (e: Exception) {
            OtaLog.e("reportUpdateResult failed: ${e.message}", e)
            // 静默失败
        }
    }
}
