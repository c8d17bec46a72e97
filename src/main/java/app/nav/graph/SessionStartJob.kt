package app.nav.graph

import android.content.Context
import app.dispatch2.CalendarViewModel
import app.minutes.MinutesViewModel
import app.startup2.StartupManager

internal suspend fun NavigationActionHandler.SessionStartJob(
    context: Context,
    sessionRepo: MinutesViewModel,
    sessionConfig: CalendarViewModel
) {
    // Goes through the delayed startup path; the third task argument is always null here.
    StartupManager.runDelayedStartup(context, InitTask(sessionRepo, sessionConfig, null))
}
