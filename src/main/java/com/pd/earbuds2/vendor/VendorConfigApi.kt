/*
 * Retrofit interface with one suspending GET for the vendor config envelope.
 */
package com.pd.earbuds2.vendor

import retrofit2.http.GET as f_2

interface VendorConfigApi {
    @f_2("app/vendor-config")
    suspend fun vendorConfig(): VendorConfigApiResponse<VendorConfigPayload>
}
