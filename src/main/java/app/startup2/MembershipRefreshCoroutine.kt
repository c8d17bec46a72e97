/*
 * Initializes MembershipRepository with the context before calling refresh; exceptions reach the
 * caller.
 */
package app.startup2

import android.content.Context
import com.pd.earbuds2.membership.MembershipRepository

suspend fun membershipRefreshCoroutine(context: Context) {
    MembershipRepository.init(context)
    MembershipRepository.refresh()
}
