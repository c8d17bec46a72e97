/*
 * Holds one HistoryApi instance, built lazily on first access over an OkHttp client from ApiClient
 * that gets its token through tokenProvider.
 */
package com.pd.earbuds2.history

import com.pd.earbuds2.api.ApiClient

/**
 * 历史记录（待办/会议/对话）云同步客户端。
 * 复用 [ApiClient] 创建的 OkHttpClient 注入 token。
 */
object HistoryApiClient {

    private const val BASE_URL = "https://history.example/device/"

    // 未初始化时回退为空 token。
    @Volatile
    internal var tokenProvider: () -> String? = { "" }

    /** 注入 token 提供者。 */
    fun init(tokenProvider: () -> String?) {
        // The field is volatile, so other threads read the new provider.
        HistoryApiClient.tokenProvider = tokenProvider
    }

    val api: HistoryApi by lazy {
        val retrofit = app.util.n_2(1).apply {
            f(BASE_URL)
            // Null tokens become empty strings.
            l(ApiClient.newOkHttpClient { tokenProvider().orEmpty() })
            e(R4.a_2.c())
        }.j()
        retrofit.b(HistoryApi::class.java)
    }
}
