/*
 * Zero-argument click action that hands a captured conversation session to a one-argument
 * callback, choosing what to pass by kind: kinds 0, 1 and 2 pass the session's id string, while
 * kind 3 and every other value pass the whole session object.
 */
package app.ui.conversation;

import com.pd.earbuds2.data.ConversationSession;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConversationClickAction extends Lambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ConversationSession session;

    public ConversationClickAction(Function1 actionHandler, ConversationSession conversationSession, int i) {
        super(0);
        this.kind = i;
        this.callback = actionHandler;
        this.session = conversationSession;
    }

    @Override
    public final Object invoke() {
        // Callers pick the payload through kind; ConversationItemContent builds kind 1, so its
        // callback receives getId() rather than the session. The id is read when invoke runs, not
        // at construction.
        switch (this.kind) {
            case 0: {
                String id = this.session.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 1: {
                String id = this.session.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 2: {
                String id = this.session.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 3:
                this.callback.invoke(this.session);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.session);
                return Unit.INSTANCE;
        }
    }
}
