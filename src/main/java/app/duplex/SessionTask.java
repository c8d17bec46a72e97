/*
 * Runnable that does one of two jobs for a DuplexSession: kind 0 stops it, and any other kind
 * handles the readiness wait running out.
 */
package app.duplex;

import android.util.Log;

import app.voicechat.VoiceChatSession;
import widget.DuplexActionHandler;

/** Scheduled work for a {@link DuplexSession}, selected by kind. */
public final class SessionTask implements Runnable {
    public final int kind;
    public final DuplexSession owner;

    public SessionTask(DuplexSession owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {  // stop
                owner.stop();
                return;
            }
            default: {                                     // session.updated timeout
                DuplexSession session = owner;
                // Cleared first, so the session holds no timer reference even when the ready check
                // below is skipped.
                session.idleTimer = null;
                // Only a session that is connected but not yet ready is forced ready; a ready or
                // disconnected session is left alone. The log then prints pendingText as the id,
                // skipped while the listener's VoiceChatSession is stopping.
                if (session.connected && !session.ready) {
                    Log.w("DuplexSession", "session.updated timeout, flush preroll anyway");
                    session.onSessionReady();
                    DuplexActionHandler handler = session.listener;
                    if (handler != null) {
                        String sessionId = session.pendingText;
                        if (!((VoiceChatSession) handler.first).stopping) {
                            Log.d("QimingVoice", "duplex session ready id=" + sessionId);
                        }
                    }
                }
                return;
            }
        }
    }
}
