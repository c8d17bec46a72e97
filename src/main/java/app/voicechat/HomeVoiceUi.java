/*
 * Immutable snapshot of the voice screen: agent status, message list and an optional error. Every
 * change builds a new instance through copy$default. Value-based equals and hashCode let holders
 * compare snapshots.
 */
package app.voicechat;

import com.pd.earbuds2.ui.voice.ChatMessage;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeVoiceUi {
    public final String error;
    public final List<ChatMessage> messages;
    public final AgentStatus state;

    /**
     * state and messages must be non-null, or this throws; error may be null.
     */
    public HomeVoiceUi(AgentStatus state, List<ChatMessage> messages, String str) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.state = state;
        this.messages = messages;
        this.error = str;
    }

    // Mask bits 1 and 2 keep the current state and messages; bit 4 keeps the error, otherwise it is cleared.
    public static HomeVoiceUi copy$default(HomeVoiceUi homeVoiceUi, AgentStatus keyCodes, List list, int i) {
        // Example: copy$default(ui, Listening, null, 6) keeps ui.messages and ui.error and sets
        // Listening. With mask 1 and a new list, it keeps ui.state, uses the new list and drops
        // the error. A null argument whose bit is unset fails the checks below.
        if ((i & 1) != 0) {
            keyCodes = homeVoiceUi.state;
        }
        if ((i & 2) != 0) {
            list = homeVoiceUi.messages;
        }
        String str = (i & 4) != 0 ? homeVoiceUi.error : null;
        homeVoiceUi.getClass();
        Intrinsics.checkNotNullParameter(keyCodes, "state");
        Intrinsics.checkNotNullParameter(list, "messages");
        return new HomeVoiceUi(keyCodes, list, str);
    }

    public final AgentStatus getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeVoiceUi)) {
            return false;
        }
        HomeVoiceUi homeVoiceUi = (HomeVoiceUi) other;
        // state is compared by reference; messages and error use null-aware equality.
        return this.state == homeVoiceUi.state && Intrinsics.areEqual(this.messages, homeVoiceUi.messages) && Intrinsics.areEqual(this.error, homeVoiceUi.error);
    }

    @Override
    public final int hashCode() {
        int j = androidx.fragment.app.W_2.j(this.messages, this.state.hashCode() * 31, 31);
        String str = this.error;
        // A null error adds 0 to the hash.
        return j + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeVoiceUi(state=");
        builder.append(this.state);
        builder.append(", messages=");
        builder.append(this.messages);
        builder.append(", error=");
        return A4.a_2.l(this.error, ")", builder);
    }
}
