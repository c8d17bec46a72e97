/*
 * Initializes UserProfileRepository with the context before calling refresh; exceptions reach the
 * caller.
 */
package app.startup2

import android.content.Context
import com.pd.earbuds2.profile.UserProfileRepository

suspend fun userProfileRefreshCoroutine(context: Context) {
    UserProfileRepository.init(context)
    UserProfileRepository.refresh()
}
