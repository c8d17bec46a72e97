package app.startup2

import android.content.Context
import app.device.UserManager

/**
 * AppInitializer's default dependency provider: hands back the shared UserManager, creating it
 * with the given context when none exists yet.
 */
class ErrorReportCoroutine : (Context) -> Any {
    override fun invoke(context: Context): Any {
        if (UserManager.instance == null) {
            UserManager.instance = UserManager(context)
        }
        return UserManager.instance!!
    }

    /** StartupManager's default report step (its reportTask): it does nothing until a caller sets its own. */
    companion object : (Context) -> Unit {
        override fun invoke(context: Context) {
        }

        @JvmField
        val DEFAULT = ErrorReportCoroutine()
    }
}
