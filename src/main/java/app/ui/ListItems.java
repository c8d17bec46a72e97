package app.ui;

import java.util.List;

/**
 * A lazy list's per-index lambda, chosen by kind. Kind 11, the one built (ActionLambda kind 2, the
 * drawer's session groups), is the contentType of items(list) with its default contentType
 * ({ null }): it reads the item at the index and gives null.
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
        this.items.get(((Number) index).intValue());
        return null;
    }
}
