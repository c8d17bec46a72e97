package membership.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.pd.earbuds2.membership.MembershipCatalog
import com.pd.earbuds2.membership.MembershipRepository
import com.pd.earbuds2.membership.MembershipStatus
import com.pd.earbuds2.membership.PointsBalance
import com.pd.earbuds2.membership.PointsRecord
import com.pd.earbuds2.membership.requestAlipayOrderInfo
import com.pd.earbuds2.membership.BillingPeriod
import com.pd.earbuds2.membership.MembershipPlan
import com.pd.earbuds2.membership.PurchaseResult
import com.pd.earbuds2.membership.purchase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

/**
 * The membership screens' view model: status, balance and catalog are MembershipRepository's flows,
 * the points records its first page (recordsFlow); loads and order calls go through the repository.
 */
class MembershipViewModel(app: Application) : AndroidViewModel(app), androidx.lifecycle.e0_2 {
    @JvmField
    val status: StateFlow<MembershipStatus>

    @JvmField
    val balance: StateFlow<PointsBalance>

    @JvmField
    val catalog: StateFlow<MembershipCatalog>

    @JvmField
    val records: StateFlow<List<PointsRecord>> = MembershipRepository.recordsFlow

    init {
        MembershipRepository.init(app)
        status = MembershipRepository.statusFlow
        balance = MembershipRepository.balanceFlow
        catalog = MembershipRepository.catalogFlow
    }

    /** Status and balance, the catalog (refetched when [force]) and the points records. */
    suspend fun load(force: Boolean) {
        MembershipRepository.refresh()
        MembershipRepository.loadCatalog(force)
        MembershipRepository.loadRecords()
    }

    /** Orders [plan] for [period] (MembershipRepository's purchase) and hands the result to [onResult]. */
    fun purchase(period: BillingPeriod, plan: MembershipPlan, autoRenew: Boolean, onResult: (PurchaseResult) -> Unit) {
        viewModelScope.launch { onResult(purchase(period, plan, autoRenew)) }
    }

    /** Asks the server about the order [orderId] and hands its result (null: not known) to [onResult]. */
    fun confirmOrder(orderId: String, onResult: (PurchaseResult?) -> Unit) {
        viewModelScope.launch { onResult(MembershipRepository.confirmOrder(orderId)) }
    }

    /** Saves the auto-renew switch on the server (MembershipRepository's setAutoRenew), which then refreshes the status. */
    fun setAutoRenew(enabled: Boolean) {
        viewModelScope.launch { com.pd.earbuds2.membership.setAutoRenew(enabled) }
    }

    /** The Alipay order string of the pending order [orderId]. */
    @JvmName("requestResult")
    suspend fun pollPendingResult(orderId: String): Result<String> = requestAlipayOrderInfo(orderId)
}
