// Stand-in for a minified app class, a restart lambda R8 named apart from the other restart lambdas: kind 0
// restarts MembershipScreensKt.compareCell, kind 1 AppUtilsKt.SelectionHandle (foundation's TextFieldSelectionHandle);
// each composes again with the captured arguments.
package E;

public final class d_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    private final int kind;
    private final String value;
    private final boolean highlighted;
    private final X.o_2 modifier;
    private final androidx.compose.ui.text.style.ResolvedTextDirection direction;
    private final P_2 manager;
    private final int changed;

    public d_2(String value, boolean highlighted, X.o_2 modifier, int changed) {
        super(2);
        this.kind = 0;
        this.value = value;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.direction = null;
        this.manager = null;
        this.changed = changed;
    }

    public d_2(boolean isStartHandle, androidx.compose.ui.text.style.ResolvedTextDirection direction, P_2 manager, int changed) {
        super(2);
        this.kind = 1;
        this.value = null;
        this.highlighted = isStartHandle;
        this.modifier = null;
        this.direction = direction;
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 1) {
            app.util.AppUtilsKt.SelectionHandle(highlighted, direction, manager, (L.m_2) composer, L.s_2.V(changed | 1));
        } else {
            membership.ui.MembershipScreensKt.compareCell(value, highlighted, modifier, (L.m_2) composer, L.s_2.V(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
