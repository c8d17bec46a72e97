/*
 * Declares Retrofit suspend calls that check for an app update and report its result, each sending
 * the device_info and non_login_token headers plus a request body.
 */
package com.pd.earbuds2.ota

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OtaApi {
    /**
     * Returns the raw response body, so the caller must parse it.
     */
    @POST("device/app")
    suspend fun checkUpdate(
        @Header("device_info") deviceInfo: String,
        @Header("non_login_token") nonLoginToken: String,
        @Body request: OtaCheckRequest
    ): Response<ResponseBody>

    @POST("device/app/result")
    suspend fun reportUpdateResult(
        @Header("device_info") deviceInfo: String,
        @Header("non_login_token") nonLoginToken: String,
        @Body request: OtaResultRequest
    ): Response<ResponseBody>
}
