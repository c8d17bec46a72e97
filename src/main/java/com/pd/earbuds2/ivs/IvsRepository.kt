/*
 * Wraps two IVS device HTTP calls as suspend functions that turn every outcome, including thrown
 * exceptions, into an IvsCallResult. The API proxy is built once, on first use, and both calls
 * share it. Each call builds a request body, sends it with the caller's xAiIp value, and checks
 * the response flags. fetchDeviceSecretInfo exchanges product credentials and a device number for
 * a deviceId and deviceSecret. reportHeartbeat sends the credentials of a stored session together
 * with freshly built network params.
 */
package com.pd.earbuds2.ivs

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import app.util.n_2
import app.audio.I_2
import app.audio.J_2
import R4.a_2

/**
 * IVS 设备接口：
 * 1. `POST v2/customer/device/secret/info` — 换 deviceSecret
 * 2. `POST v2/customer/device/report` — 心跳上报
 */
class IvsRepository {

    /**
     * SYNCHRONIZED lazy means concurrent first calls from different coroutines build the client
     * only once and all later calls reuse it.
     */
    private val api: IvsApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val clientBuilder = I_2()
        clientBuilder.a(30L, TimeUnit.SECONDS)
        clientBuilder.c(30L, TimeUnit.SECONDS)
        clientBuilder.e(30L, TimeUnit.SECONDS)
        val client = J_2(clientBuilder)
        val retrofitBuilder = n_2(1)
        retrofitBuilder.f("https://ivs.chinamobiledevice.com:11443/")
        retrofitBuilder.b = client
        retrofitBuilder.e(a_2.c())
        retrofitBuilder.j().b(IvsApi::class.java) as IvsApi
    }

    private val gson = Gson()

    /**
     * `POST v2/customer/device/secret/info`
     * 用 `productId`/`productKey` + 设备号换 `deviceId`/`deviceSecret`。
     */
    suspend fun fetchDeviceSecretInfo(
        deviceNoType: String,
        deviceNo: String,
        product: IvsConfig.ProductCredentials,
        xAiIp: String,
    ): IvsCallResult<IvsDeviceSecretData> {
        val path = PATH_DEVICE_SECRET_INFO
        return try {
            val body = IvsDeviceSecretRequest(
                deviceNoType = deviceNoType,
                deviceNo = deviceNo,
                productId = product.productId,
                productKey = product.productKey,
            )
            logPostRequest(path, body, xAiIp)
            val response = api.getDeviceSecretInfo(body, xAiIp)
            logPostResponse(path, response)
            // Success needs all four checks: success must be exactly true (null fails), code must
            // be the string "200", and both deviceId and deviceSecret must be present, so a "200"
            // reply without a secret still becomes Err.
            if (response.success == true && response.code == "200" &&
                response.data?.deviceId != null && response.data?.deviceSecret != null
            ) {
                IvsCallResult.Ok(response.data)
            } else {
                IvsCallResult.Err(response.code, response.message)
            }
        } catch (e: Exception) {
            Log.e(TAG, "<-- $path error: ${e.message}", e)
            // Network or parsing failures produce Err with a null code, which separates them from
            // server-reported errors that carry a code.
            IvsCallResult.Err(null, e.message, e)
        }
    }

    /**
     * `POST v2/customer/device/report`
     * 心跳上报，请求体附带 `params`。
     */
    suspend fun reportHeartbeat(
        context: Context,
        session: IvsPreferences.StoredSession,
        xAiIp: String,
    ): IvsCallResult<IvsHeartbeatData> {
        val path = PATH_DEVICE_REPORT
        return try {
            // Uses the session's deviceNo, or its stored heartbeatCmei when deviceNo is blank.
            val heartbeatCmei = IvsRv001Compat.heartbeatCmeiForSession(session)
            val body = IvsHeartbeatRequest(
                deviceId = session.deviceId,
                deviceSecret = session.deviceSecret,
                productId = session.productId,
                productKey = session.productKey,
                params = IvsNetworkParams.buildHeartbeatParams(context, heartbeatCmei),
            )
            logPostRequest(path, body, xAiIp)
            val response = api.reportHeartbeat(body, xAiIp)
            logPostResponse(path, response)
            // Unlike the secret call, the heartbeat does not require data to be present.
            if (response.success == true && response.code == "200") {
                // A missing data object is replaced by an all-null IvsHeartbeatData, so callers of
                // Ok never receive null.
                IvsCallResult.Ok(response.data ?: IvsHeartbeatData(null, null))
            } else {
                IvsCallResult.Err(response.code, response.message)
            }
        } catch (e: Exception) {
            Log.e(
                TAG,
                "<-- $path error deviceId=${session.deviceId}: ${e.message}",
                e,
            )
            IvsCallResult.Err(null, e.message, e)
        }
    }

    private fun logPostRequest(path: String, body: Any, xAiIp: String) {
    }

    private fun logPostResponse(path: String, body: Any) {
    }

    private fun responseCode(response: Any?): String? = when (response) {
        is IvsDeviceSecretResponse -> response.code
        is IvsHeartbeatResponse -> response.code
        else -> null
    }

    private fun responseSuccess(response: Any?): Boolean? = when (response) {
        is IvsDeviceSecretResponse -> response.success
        is IvsHeartbeatResponse -> response.success
        else -> null
    }

    companion object {
        private const val TAG = "IvsRepository"

        /**
         * Relative paths resolved against the base URL set on the API builder.
         */
        private const val PATH_DEVICE_SECRET_INFO = "v2/customer/device/secret/info"
        private const val PATH_DEVICE_REPORT = "v2/customer/device/report"
    }
}
