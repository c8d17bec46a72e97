package membership.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.pd.earbuds2.membership.MembershipCatalog
import com.pd.earbuds2.membership.MembershipRepository
import com.pd.earbuds2.membership.MembershipStatus
import com.pd.earbuds2.membership.PointsBalance
import com.pd.earbuds2.membership.PointsEventType
import com.pd.earbuds2.membership.PointsRecord
import com.pd.earbuds2.membership.fetchRecords
import com.pd.earbuds2.membership.requestAlipayOrderInfo
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The membership screens' view model: status, balance and catalog are MembershipRepository's flows,
 * the points records its first page; loads and order calls go through the repository.
 */
class MembershipViewModel(app: Application) : AndroidViewModel(app), androidx.lifecycle.e0_2 {
    @JvmField
    val status: StateFlow<MembershipStatus>

    @JvmField
    val balance: StateFlow<PointsBalance>

    @JvmField
    val catalog: StateFlow<MembershipCatalog>

    private val _records = MutableStateFlow<List<PointsRecord>>(emptyList())

    @JvmField
    val records: StateFlow<List<PointsRecord>> = _records.asStateFlow()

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
        runCatching { MembershipRepository.requireData { fetchRecords() } }.onSuccess { page ->
            _records.value = page.mapNotNull { r ->
                val type = runCatching { PointsEventType.valueOf(r.eventType.uppercase(Locale.ROOT)) }.getOrNull()
                    ?: return@mapNotNull null
                PointsRecord(
                    id = r.batchId ?: r.idempotencyKey ?: "",
                    type = type,
                    amount = r.amount,
                    balanceAfter = r.balanceAfter,
                    createdAtMillis = r.createdAt,
                    expireAtMillis = r.expireAt,
                    relatedId = r.relatedId,
                    taskType = r.taskType,
                )
            }
        }
    }

    /** The Alipay order string of the pending order [orderId]. */
    suspend fun pollPendingResult(orderId: String): Result<String> = requestAlipayOrderInfo(orderId)
}
