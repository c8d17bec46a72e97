package actions

import android.content.Context
import app.dispatch2.CalendarViewModel
import app.minutes.MinutesViewModel
import app.nav.graph.AppViewModel
import app.nav.graph.NavActions
import app.nav.graph.SessionStopJob
import com.pd.earbuds2.device.DeviceRequirement
import kotlinx.coroutines.launch

/**
 * The login page's success action (ConversationListScreen kind 1 builds kind 2, the one built): the
 * full start-up runs for the user now signed in (SessionStopJob, StartupManager.runStartup: it captures
 * what SessionStopJob takes, as the splash's kind 0 does for SessionStartJob; the splash skips its
 * timed start-up without a user), and the app goes on as the splash does (home with an online bound
 * earbud, else device_connect), the login page popped (NavActions 9).
 */
internal class ConversationListRow(
    private val appVm: AppViewModel,
    private val context: Context,
    private val minutes: MinutesViewModel,
    private val calendar: CalendarViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        appVm.scope.launch { SessionStopJob(context, minutes, calendar, null).invoke() }
        val next = if (DeviceRequirement.hasOnlineBoundDevice()) "home" else "device_connect"
        appVm.navController.j(next, NavActions.NAV_ACTION_9)
    }
}
