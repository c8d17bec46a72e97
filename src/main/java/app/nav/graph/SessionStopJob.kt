package app.nav.graph

import android.content.Context
import app.dispatch2.CalendarViewModel
import app.minutes.MinutesViewModel
import app.startup2.StartupManager

/**
 * Unlike SessionStartJob, this uses runStartup with an InitTask rather than the delayed path.
 */
internal suspend fun NavigationActionHandler.SessionStopJob(
    context: Context,
    sessionRepo: MinutesViewModel,
    sessionConfig: CalendarViewModel
) {
    // 触发任务执行
    StartupManager.runStartup(context, InitTask(sessionRepo, sessionConfig, null))
}
