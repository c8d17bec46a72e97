/*
 * Lazily builds the vendor config API. Its client gets tokens through a provider that init can
 * replace.
 */
package com.pd.earbuds2.vendor

import R4.a_2
import com.pd.earbuds2.api.ApiClient
import app.util.n_2

object VendorConfigApiClient {
    @Volatile
    private var tokenProvider: () -> String = { "" }

    fun init(tokenProvider: () -> String) {
        this.tokenProvider = tokenProvider
    }

    /**
     * Built once, on the first access to api. The lambda reads the tokenProvider field each time
     * it runs, not when api is built.
     */
    val api: VendorConfigApi by lazy {
        val retrofitBuilder = n_2(1)
        retrofitBuilder.f("https://api.service.example/device/")
        retrofitBuilder.l(ApiClient.newOkHttpClient { tokenProvider() })
        retrofitBuilder.e(
            a_2.c()
        )
        val retrofitInstance = retrofitBuilder.j()
        retrofitInstance.b(VendorConfigApi::class.java)
    }
}
