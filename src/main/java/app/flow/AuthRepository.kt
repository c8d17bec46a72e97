package app.flow

import app.device.UserManager
import com.pd.earbuds2.profile.UserProfileRepository

/**
 * Sign-in state for the app shell: whether a user is signed in (UserManager) and a refresh of the
 * signed-in user's profile from the server (UserProfileRepository).
 */
class AuthRepository(private val users: UserManager) {
    fun isLoggedIn(): Boolean = users.isLoggedIn()

    suspend fun refresh() {
        UserProfileRepository.refresh()
    }
}
