package app.notes;

import membership.ui.MembershipScreensKt;

/**
 * A two-argument composable callback: it draws membershipContent, which needs primary to be a
 * K1.p_2. Its id 0 (l0.c_2.d) is in ComposableWrapperCases.java, which waits on README's left-out list.
 */
public final class ComposableWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final Q3.a_2 primary;
    public final Q3.c_2 content;
    public final int flags;

    public ComposableWrapper(Q3.a_2 actionHandlerFunction, Q3.c_2 actionHandler, int i, int i2) {
        super(2);
        this.id = i2;
        this.primary = actionHandlerFunction;
        this.content = actionHandler;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composer2 = (L.m_2) obj;
        ((Number) obj2).intValue();
        // The low bit of flags is always set before it goes through L.s_2.V.
        int changed = L.s_2.V(this.flags | 1);
        Q3.c_2 actionHandler = this.content;
        MembershipScreensKt.membershipContent((K1.p_2) this.primary, actionHandler, composer2, changed);
        return D3.m_2.a;
    }
}
