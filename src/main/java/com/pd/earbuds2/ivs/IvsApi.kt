/*
 * Declares two suspending Retrofit POST calls to the device secret and report endpoints, each
 * taking a request body.
 */
package com.pd.earbuds2.ivs

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IvsApi {

    /**
     * Both calls send the caller's xAiIp value as the X-AI-IP header.
     */
    @POST("v2/customer/device/secret/info")
    suspend fun getDeviceSecretInfo(
        @Body body: IvsDeviceSecretRequest,
        @Header("X-AI-IP") xAiIp: String,
    ): IvsDeviceSecretResponse

    @POST("v2/customer/device/report")
    suspend fun reportHeartbeat(
        @Body body: IvsHeartbeatRequest,
        @Header("X-AI-IP") xAiIp: String,
    ): IvsHeartbeatResponse
}
