package membership.ui

import com.pd.earbuds2.membership.MembershipRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The membership screens' load on each lifecycle pass (ViewModelAction): status and balance, then the
 * catalog, refetched when [force], then the points records.
 */
class LoadMembershipTask(private val force: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MembershipRepository.refresh()
        MembershipRepository.loadCatalog(force)
        MembershipRepository.loadRecords()
    }
}
