/*
 * Reducer that replaces the UI's messages with the current agent type's list under toolId; both
 * kinds do the same.
 */
package app.voicechat;

import app.duplex.AgentType;
import kotlin.jvm.internal.Intrinsics;

public final class MessageListUpdater extends R3.k_2 implements Q3.c_2 {
    public final int kind;
    public final VoiceChatSession owner;
    public final String toolId;

    public MessageListUpdater(VoiceChatSession session, String str, int i) {
        super(1);
        this.kind = i;
        this.owner = session;
        this.toolId = str;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                VoiceChatSession session = owner;
                // The agent type is read from agentTypeProvider on each call, so the list follows
                // the current agent. Mask 5 keeps state and error and takes the E3.n_2.J0 result
                // as the messages.
                return HomeVoiceUi.copy$default(it, null, E3.n_2.J0((Iterable) session.conversation.messagesFor((AgentType) session.agentTypeProvider.invoke(), toolId)), 5);
            }
            default: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                VoiceChatSession session = owner;
                return HomeVoiceUi.copy$default(it, null, E3.n_2.J0((Iterable) session.conversation.messagesFor((AgentType) session.agentTypeProvider.invoke(), toolId)), 5);
            }
        }
    }
}
