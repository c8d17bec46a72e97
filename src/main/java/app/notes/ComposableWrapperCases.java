package app.notes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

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

    @Override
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
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
