package com.pd.earbuds2.api

import android.util.Log
import retrofit2.converter.gson.GsonConverterFactory
import app.startup2.KickedState
import app.startup2.OtherState
import app.startup2.TokenRecoveryManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.IOException
import java.util.concurrent.TimeUnit

object ApiClient {

    private const val TAG = "DeviceApi"
    /**
     * Matches "code": 401 anywhere in the body, with any whitespace around the colon.
     */
    private val BUSINESS_401 = """"code"\s*:\s*401""".toRegex()

    /**
     * Retrofit requires the base URL to end in "/"; relative paths are appended after it.
     */
    const val BASE_URL = "https://api.device-service.example/device/"
    const val PATH_SMS_SEND = "sms/send"
    const val PATH_APP_LOGIN = "app/login"

    private fun logMessage(message: String) {
        if (message.startsWith("Authorization:", ignoreCase = true)) return
        Log.d(TAG, message)
    }

    fun newOkHttpClient(tokenProvider: (() -> String)? = null): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .apply {
                if (tokenProvider != null) {
                    addInterceptor { chain ->
                        val token = tokenProvider().trim()
                        // A blank token sends the request unchanged rather than with an empty
                        // Bearer header.
                        val authorizedRequest = if (token.isNotEmpty()) {
                            val requestBuilder = chain.request().newBuilder()
                            requestBuilder.header("Authorization", "Bearer $token")
                            requestBuilder.build()
                        } else {
                            chain.request()
                        }
                        chain.proceed(authorizedRequest)
                    }
                }
            }
            .addInterceptor { chain ->
                val request = chain.request()
                try {
                    val response = chain.proceed(request)
                    // A failed body read yields an empty string, so the 401 check still runs on
                    // the status alone.
                    val bodyString = runCatching { response.peekBody(Long.MAX_VALUE).string() }.getOrDefault("")
                    val code = response.code

                    // An expired or replaced session is reported either by HTTP status or by "code": 401 in the body
                    val isBusiness401 = code == 401 ||
                        BUSINESS_401.containsMatchIn(bodyString)
                    if (isBusiness401) {
                        // This interceptor runs after the token interceptor, so it sees the header
                        // actually sent; the result is empty if none was set.
                        val failedToken = request.headers["Authorization"].orEmpty()
                            .removePrefix("Bearer ").trim()
                        // A 401 whose body has neither message starts no recovery.
                        when {
                            "已在其他设备登录" in bodyString ->
                                TokenRecoveryManager.start(KickedState, failedToken)

                            "登录状态已过期" in bodyString ->
                                TokenRecoveryManager.start(OtherState, failedToken)
                        }
                    }

                    if (!response.isSuccessful) {
                        Log.e(TAG, "HTTP $code ${request.method} ${request.url}")
                    }
                    response
                } catch (e: IOException) {
                    Log.e(
                        TAG,
                        "HTTP failed ${request.method} ${request.url}: ${e.message}",
                        e
                    )
                    // Rethrown after logging so callers still see the network failure.
                    throw e
                }
            }
            .build()
    }

    /**
     * Built without a token provider, so apiService calls carry no Authorization header.
     */
    private val client: OkHttpClient by lazy { newOkHttpClient() }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val apiService: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }
}
