/*
 * Offers logging entry points for the update check and result-report calls, but every public
 * function body is empty, so calling them does nothing.
 */
package com.pd.earbuds2.ota

import com.google.gson.GsonBuilder

/**
 * OTA 更新请求/响应日志入口，当前实现不输出任何内容
 */
object OtaLog {

    private const val TAG = "OtaUpdate"

    private val gson = GsonBuilder().setPrettyPrinting().create()

    /** 脱敏 token：前8位+...+后16位+(长度) */
    private fun maskToken(token: String): String {
        // Tokens of 16 characters or fewer are fully hidden; a 40-character token shows its first
        // 8 and last 16 characters plus "(len=40)".
        if (token.length <= 16) return "***"
        return "${token.take(8)}...${token.takeLast(16)} (len=${token.length})"
    }

    fun logCheckUpdateRequest(
        url: String,
        deviceInfo: String,
        request: OtaCheckRequest,
        nonLoginToken: String
    ) {
    }

    fun logCheckUpdateResponse(httpCode: Int, rawBody: String) {
    }

    fun logReportResultRequest(url: String, request: OtaResultRequest) {
    }

    fun logReportResultResponse(httpCode: Int, rawBody: String) {
    }

    fun d(message: String) {
    }

    fun e(message: String, throwable: Throwable? = null) {
    }
}
