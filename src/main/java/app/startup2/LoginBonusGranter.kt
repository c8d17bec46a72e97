package app.startup2

import android.content.Context
import com.pd.earbuds2.membership.MembershipRepository

/**
 * Prepares membership state and grants login day bonus.
 */
internal class LoginBonusGranter {
    suspend operator fun invoke(context: Context) {
        // The repository is initialised with this context before the bonus is granted.
        MembershipRepository.init(context)
        MembershipRepository.grantLoginBonus()
    }
}
