// Stand-in for a minified app class, the restart lambda of MembershipScreensKt.compareCell (R8 named it apart
// from the other restart lambdas): it composes the cell again with the captured arguments.
package E;

public final class d_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    private final String value;
    private final boolean highlighted;
    private final X.o_2 modifier;
    private final int changed;

    public d_2(String value, boolean highlighted, X.o_2 modifier, int changed) {
        super(2);
        this.value = value;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        membership.ui.MembershipScreensKt.compareCell(value, highlighted, modifier, (L.m_2) composer, L.s_2.V(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
