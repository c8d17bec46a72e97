/*
 * Holds a lazily built DeviceBindApi whose HTTP client gets tokens from the stored provider; until
 * init runs, the provider yields an empty string.
 */
package com.pd.earbuds2.device

import R4.a_2
import com.pd.earbuds2.api.ApiClient
import app.util.n_2

object DeviceBindApiClient {

    @Volatile
    private var tokenProvider: () -> String = { "" }

    fun init(tokenProvider: () -> String) {
        this.tokenProvider = tokenProvider
    }

    private val apiDelegate = lazy {
        val builder = n_2(1)
        builder.f("https://service.example/device/")
        // The lambda reads tokenProvider whenever invoked, so an init after the first api access
        // still takes effect.
        builder.l(ApiClient.newOkHttpClient {
            tokenProvider()
        })
        builder.e(a_2.c())
        builder.j().b(DeviceBindApi::class.java) as DeviceBindApi
    }

    val api: DeviceBindApi get() = apiDelegate.value
}
