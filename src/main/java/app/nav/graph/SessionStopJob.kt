package app.nav.graph

import android.content.Context
import app.dispatch2.CalendarViewModel
import app.minutes.MinutesViewModel
import app.startup2.StartupManager
import kotlin.coroutines.Continuation

/**
 * Unlike SessionStartJob, this uses runStartup with an InitTask rather than the delayed path.
 * Built as SessionStartJob is (actions.ConversationListRow 2, after a sign-in).
 */
internal class SessionStopJob(
    private val context: Context,
    private val sessionRepo: MinutesViewModel,
    private val sessionConfig: CalendarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // 触发任务执行
        StartupManager.runStartup(context, InitTask(sessionRepo, sessionConfig, null))
    }
}
