/*
 * Builds the profile API once, on first use of api, over an ApiClient OkHttp client that reads its
 * token from the provider.
 */
package com.pd.earbuds2.profile

import com.pd.earbuds2.api.ApiClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 个人资料接口客户端。
 */
object UserProfileApiClient {

    /**
     * Sends an empty token until init runs; volatile makes a newly set provider visible to request
     * threads.
     */
    @Volatile
    private var tokenProvider: () -> String = { "" }

    fun init(tokenProvider: () -> String) {
        this.tokenProvider = tokenProvider
    }

    val api: UserProfileApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://profile-api.example/device/")
            // Reads the current provider on every request so a later init() takes effect
            .client(ApiClient.newOkHttpClient { tokenProvider() })
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UserProfileApi::class.java)
    }
}
