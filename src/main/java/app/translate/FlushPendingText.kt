/*
 * Only when a completed turn or live text exists, calls U_2.j with the session and session.d.g()
 * minus session.a.g().
 */
package app.translate

import t.H0_2
import u.U_2

internal suspend fun flushPendingText(
    completedTurns: List<TranslateTurn>,
    liveText: String,
    session: H0_2,
) {
    if (completedTurns.isNotEmpty() || liveText.isNotEmpty()) {
        U_2.j(session, session.d.g() - session.a.g())
    }
}
