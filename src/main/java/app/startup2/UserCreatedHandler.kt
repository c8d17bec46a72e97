package app.startup2

import android.content.Context
import app.device.UserManager

/** Last step of a token recovery: the rejected session is logged out. */
object UserCreatedHandler {
    fun invoke(context: Context) {
        val userManager = UserManager.instance ?: UserManager(context).also { UserManager.instance = it }
        userManager.logout()
    }
}
