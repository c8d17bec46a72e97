/*
 * Zero-argument action that writes the captured session into a MutableState; both kinds run the
 * same body, so kind only tells instances apart.
 */
package app.ui.conversation;

import androidx.compose.runtime.MutableState;

import com.pd.earbuds2.data.ConversationSession;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SelectSessionAction extends Lambda implements Function0 {
    public final int kind;
    public final ConversationSession session;
    public final MutableState state;

    public SelectSessionAction(ConversationSession conversationSession, MutableState mutableBooleanState, int i) {
        super(0);
        this.kind = i;
        this.session = conversationSession;
        this.state = mutableBooleanState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // setValue overwrites the state on every call, even with the same session;
                // ConversationItemContent builds kind 1, which takes the default branch.
                this.state.setValue(this.session);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.session);
                return Unit.INSTANCE;
        }
    }
}
