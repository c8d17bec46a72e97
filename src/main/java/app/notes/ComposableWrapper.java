package app.notes;

import R3.Lambda;
import Q3.Function0;
import Q3.Function1;
import Q3.Function2;
import L.Composer;
import D3.Unit;
import membership.ui.MembershipScreensKt;

/**
 * A two-argument composable callback. An id of 0 draws l0.c_2.d, and any other id draws
 * membershipContent, which needs primary to be a K1.p_2.
 */
public final class ComposableWrapper extends Lambda implements Function2 {
    public final int id;
    public final Function0 primary;
    public final Function1 content;
    public final int flags;

    public ComposableWrapper(Function0 actionHandlerFunction, Function1 actionHandler, int i, int i2) {
        super(2);
        this.id = i2;
        this.primary = actionHandlerFunction;
        this.content = actionHandler;
        this.flags = i;
    }

    @Override // Q3.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The low bit of flags is always set before it goes through L.s_2.V. Both
                    // branches do this.
                    int changed = L.s_2.V(this.flags | 1);
                    l0.c_2.d(this.primary, this.content, composer, changed);
                    return Unit.a;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = L.s_2.V(this.flags | 1);
                    Function1 actionHandler = this.content;
                    MembershipScreensKt.membershipContent((K1.p_2) this.primary, actionHandler, composer2, changed);
                    return Unit.a;
                }
        }
    }
}
