/*
 * Four-argument row content for a lazy list of conversation sessions. Kind 0 is handled in
 * ConversationItemContentCases. Any other kind reads the session at the given index and draws it
 * through SessionRows.SessionListItem, with a click action that sends the session id to onClick
 * and a select action that stores the session in state. The two constructors take the same values
 * in a different order, and that order alone picks the kind.
 */
package app.ui.conversation;

import androidx.compose.runtime.MutableState;

import app.runtime.ComposerImpl;

import app.ui3.SessionRows;

import com.pd.earbuds2.data.ConversationSession;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import x.b_2;

public final class ConversationItemContent extends Lambda implements Function4 {
    public final int kind;
    public final Function1 onClick;
    public final List sessions;
    public final MutableState state;

    public ConversationItemContent(List list, MutableState mutableBooleanState, Function1 actionHandler) {
        super(4);
        this.kind = 0;
        this.sessions = list;
        this.state = mutableBooleanState;
        this.onClick = actionHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                // Kind 0 (a card-style button row) is in ConversationItemContentCases.
                return ConversationItemContentCases.invoke(this, p1, p2, p3, p4);
            default: {
                int scopeBit;
                b_2 lazyItemScope = (b_2) p1;
                int index = ((Number) p2).intValue();
                int flags = ((Number) p4).intValue();
                // When the caller gave no change bits for the scope (mask 14 is empty), the
                // composer decides: 4 means the scope changed, 2 means it did not.
                if ((flags & 14) == 0) {
                    if (((ComposerImpl) p3).changed(lazyItemScope)) {
                        scopeBit = 4;
                    } else {
                        scopeBit = 2;
                    }
                    flags |= scopeBit;
                }
                if ((flags & 112) == 0) {
                    flags |= ((ComposerImpl) p3).changed(index) ? 32 : 16;
                }
                // The row is skipped only if the masked flags equal 146 and the composer is
                // skipping; an unchanged scope and index add only 2 and 16, so bit 128 must also
                // come from the caller's flags.
                if ((flags & 731) != 146 || !((ComposerImpl) p3).isSkipping()) {
                    // index must be below sessions.size(); ConversationListBuilder passes
                    // list.size() alongside this same list.
                    ConversationSession conversationSession = (ConversationSession) this.sessions.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) p3;
                    composerImpl.startReplaceGroup(2125044824);
                    SessionRows.SessionListItem(conversationSession, new ConversationClickAction(this.onClick, conversationSession, 1), new SelectSessionAction(conversationSession, this.state, 1), composerImpl, ConversationSession.$stable);
                    composerImpl.endGroup(false);
                } else {
                    ((ComposerImpl) p3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the first constructor in swapped order, which selects kind 1, the branch
     * drawn in this class.
     */
    public ConversationItemContent(List list, Function1 actionHandler, MutableState mutableBooleanState) {
        super(4);
        this.kind = 1;
        this.sessions = list;
        this.onClick = actionHandler;
        this.state = mutableBooleanState;
    }
}
