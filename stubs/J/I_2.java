// Stand-in for a minified app class of merged restart lambdas (R8): kind 5 composes
// MembershipScreensKt.membershipHeader again, kind 6 membershipScreen, with the captured arguments.
package J;

public final class I_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final int changed;
    private final int kind;

    public I_2(Object a, Object b, Object c, Object d, int changed, int kind) {
        super(2);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = L.s_2.V(changed | 1);
        switch (kind) {
            case 5:
                membership.ui.MembershipScreensKt.membershipHeader((com.pd.earbuds2.membership.MembershipStatus) a,
                        (com.pd.earbuds2.membership.PointsBalance) b, (K1.p_2) c, (K1.p_2) d, (L.m_2) composer, flags);
                break;
            case 6:
                membership.ui.MembershipScreensKt.membershipScreen((K1.p_2) a, (K1.p_2) b, (K1.p_2) c, (K1.p_2) d, (L.m_2) composer, flags);
                break;
            default:
                throw new IllegalStateException("J.I_2 kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
