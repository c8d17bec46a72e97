/*
 * Builds one shared MembershipApi lazily, with an HTTP client that asks tokenProvider for the auth
 * token; init swaps that provider.
 */
package com.pd.earbuds2.membership

import com.pd.earbuds2.api.ApiClient
import retrofit2.Retrofit

object MembershipApiClient {
    private const val BASE_URL = "https://membership.example/device/"

    /**
     * Volatile, so a provider set by init on one thread is seen by requests running on other
     * threads.
     */
    @Volatile
    private var tokenProvider: () -> String = { "" }

    /**
     * 设置请求鉴权所用的 token 来源。
     */
    fun init(tokenProvider: () -> String) {
        this.tokenProvider = tokenProvider
    }

    /**
     * Built once, on first access, and then shared by all callers.
     */
    internal val api: MembershipApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            // 每次请求时读取当前的 tokenProvider，init 晚于首次访问 api 时同样生效
            .client(ApiClient.newOkHttpClient { tokenProvider() })
            .addConverterFactory(R4.a_2.c())
            .build()
            .create(MembershipApi::class.java)
    }
}
