package C;

import app.ui3.ViewUtilsBase;

/**
 * The app's merged lambda C.T_2 as far as built files use it: kind 1 restarts ViewUtilsBase.MessageBubble with the
 * same arguments and the low bit of changed set.
 */
public final class T_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final boolean fromUser;
    public final String text;
    public final int changed;
    public final int kind;

    public T_2(boolean fromUser, String text, int changed, int kind) {
        super(2);
        this.fromUser = fromUser;
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        ViewUtilsBase.MessageBubble(this.fromUser, this.text, (L.m_2) composer, L.s_2.V(this.changed | 1));
        return D3.m_2.a;
    }
}
