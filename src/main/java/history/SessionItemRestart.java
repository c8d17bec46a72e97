package history;

import app.ui3.SessionRows;

import com.pd.earbuds2.data.ConversationSession;

/**
 * Recomposition callback of SessionRows.SessionListItem: calls it again with the captured session
 * and actions. obj is the composer and obj2 is not used; kind is kept as given (SessionListItem
 * passes 1).
 */
public final class SessionItemRestart extends R3.k_2 implements Q3.e_2 {
    public final ConversationSession session;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final int changed;
    public final int kind;

    public SessionItemRestart(ConversationSession session, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, int changed, int kind) {
        super(2);
        this.session = session;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composer = (L.m_2) obj;
        ((Number) obj2).intValue();
        SessionRows.SessionListItem(this.session, this.onClick, this.onLongClick, composer, L.s_2.V(this.changed | 1));
        return D3.m_2.a;
    }
}
