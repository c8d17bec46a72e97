/*
 * Retrofit endpoints for login and SMS sending, both POSTing Gson-encoded bodies relative to
 * ApiClient's base URL.
 */
package com.pd.earbuds2.api

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    @POST(ApiClient.PATH_APP_LOGIN)
    suspend fun login(@Body request: LoginRequest): ApiResponse<LoginData>

    @POST(ApiClient.PATH_SMS_SEND)
    suspend fun sendSms(@Body request: SmsSendRequest): ApiResponse<Unit>
}
