package app.tasks;

import app.voicechat.MessageListUpdater;
import app.voicechat.VoiceChatSession;

/**
 * Posted on the session's handler after a user message is stored (TextSessionAction, kind 2): it
 * shows the stored message, rebuilding the list as the reply's fragments do (kinds 0 and 1 there).
 */
public final class ConnectionExecutor implements Runnable {
    public final VoiceChatSession session;
    public final int kind;

    public ConnectionExecutor(VoiceChatSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.uiState.emit(new MessageListUpdater(session, (String) session.sessionKeyProvider.invoke(), 0));
    }
}
