package app.ui;

import java.util.List;

/**
 * A lazy list's per-index lambda over a list of sessions, chosen by kind (ConversationListBuilder
 * names it app.ui.ConversationLambda, one class). Kind 6 is the key of items(list,
 * key): the session's id (a guess); kinds 7, 10 and 11 (11: ActionLambda kind 2, the drawer's session
 * groups) are the contentType of items(list) with its default ({ null }): they read the item at the
 * index and give null.
 */
public final class ListItems extends R3.k_2 implements Q3.c_2 {
    public final int kind;
    public final List items;

    public ListItems(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        Object item = this.items.get(((Number) index).intValue());
        return this.kind == 6 ? ((com.pd.earbuds2.data.ConversationSession) item).getId() : null;
    }
}
