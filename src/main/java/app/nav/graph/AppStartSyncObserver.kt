/*
 * Acts on an Android lifecycle by implementing LifecycleEventObserver, so it runs whenever the
 * observed owner starts again, not just on the first start.
 */
package app.nav.graph

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pd.earbuds2.device.DeviceBindRepository
import com.pd.earbuds2.membership.MembershipRepository
import com.pd.earbuds2.profile.UserProfileRepository
import com.pd.earbuds2.vendor.VendorConfigRepository

/**
 * Refreshes membership, device bindings, user profile and vendor config whenever the lifecycle reaches ON_START.
 */
class AppStartSyncObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // The four refreshes are called in this fixed order on the thread that delivers the
            // event, and nothing they return is checked here.
            Lifecycle.Event.ON_START -> {
                MembershipRepository.refreshAsync()
                DeviceBindRepository.syncLocalFromCloudAsync()
                UserProfileRepository.refreshAsync()
                VendorConfigRepository.refreshAsync()
            }
            else -> Unit
        }
    }
}
