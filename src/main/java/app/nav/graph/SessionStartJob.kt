package app.nav.graph

import android.content.Context
import app.dispatch2.CalendarViewModel
import app.minutes.MinutesViewModel
import app.startup2.StartupManager
import kotlin.coroutines.Continuation

/** The splash's start-up job (ConversationListScreen kind 0); its caller builds it with a null continuation. */
internal class SessionStartJob(
    private val context: Context,
    private val sessionRepo: MinutesViewModel,
    private val sessionConfig: CalendarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Goes through the delayed startup path; the third task argument is always null here.
        StartupManager.runDelayedStartup(context, InitTask(sessionRepo, sessionConfig, null))
    }
}
