/*
 * Initializes VendorConfigRepository with the context before calling refresh; exceptions reach the
 * caller.
 */
package app.startup2

import android.content.Context
import com.pd.earbuds2.vendor.VendorConfigRepository

suspend fun vendorConfigRefreshCoroutine(context: Context) {
    VendorConfigRepository.init(context)
    VendorConfigRepository.refresh()
}
