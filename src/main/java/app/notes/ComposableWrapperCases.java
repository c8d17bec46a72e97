package app.notes;

import R3.Lambda;
import Q3.Function0;
import Q3.Function1;
import Q3.Function2;
import L.Composer;
import D3.Unit;

/**
 * ComposableWrapper's id 0, moved out of ComposableWrapper.java (its other ids, the restart of
 * membershipContent, stay there): it draws l0.c_2.d, which stands nowhere. It waits on README's
 * left-out list.
 */
public final class ComposableWrapperCases extends Lambda implements Function2 {
    public final int id;
    public final Function0 primary;
    public final Function1 content;
    public final int flags;

    public ComposableWrapperCases(Function0 actionHandlerFunction, Function1 actionHandler, int i, int i2) {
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
        }
        return Unit.a;
    }
}
