package app.tasks;

import app.voicechat.VoiceChatSession;

/**
 * Posted on the session's handler after a user message is stored (TextSessionAction, kind 2).
 * No source says what it runs, so it does nothing.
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
    }
}
