package app.nav.graph;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.ui4.SettingsScreens;

/**
 * ScreenHost's variant 1, moved out of ScreenHost.java (where variants 0 and 2 stay): it waits on README's left-out list.
 * Recomposition lambda for three screens. Each branch recasts the same Object fields, so the field
 * names only fit variant 0. For example, $navigator is a K1.C_2 in variant 0, a List in variant 1
 * and a g0_2 otherwise.
 */
public final class ScreenHostCases extends Lambda implements Function2 {
    public final int $arity;
    public final Object $callbacks;
    public final Object $host;
    public final Object $modifier;
    public final Object $navigator;
    public final Object $owner;
    public final Object $screenState;
    public final Object $title;
    public final int $$changed;

    /**
     * Argument order must match the casts in the chosen branch. Passing an object of the wrong
     * type fails only when invoke runs, with ClassCastException.
     */
    public ScreenHostCases(Object navigator, Object owner, Object screenState, Object callbacks, Object title, Object modifier, Object host, int changed, int variant) {
        super(2);
        this.$arity = variant;
        this.$navigator = navigator;
        this.$owner = owner;
        this.$screenState = screenState;
        this.$callbacks = callbacks;
        this.$title = title;
        this.$modifier = modifier;
        this.$host = host;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.$arity) {
            case 1: {
                L.m_2 composer = (L.m_2) o;
                ((Number) o1).intValue();
                final int updated = L.s_2.V(this.$$changed | 1);
                List items = (List) this.$navigator;
                T.a_2 content = (T.a_2) this.$host;
                SettingsScreens.DropdownMenu(items, (X.o_2) this.$owner, (Function1) this.$screenState, (X.g_2) this.$callbacks,
                        (String) this.$title, (Function1) this.$modifier, content, composer, updated);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
