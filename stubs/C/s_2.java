// Stand-in for a minified app class of merged lambdas (R8): kind 20 is the points page's
// (MembershipScreensKt.checkInSection) result-dialog dismiss, which clears the state holding the
// shown CheckInResult, and kind 19 the plan page's (membershipContent) purchase-result dismiss, which clears the
// state holding the shown PurchaseResult, and kind 21 the auto-renew settings page's (checkInPanel) dialog
// dismiss, which clears the state holding the switch's wanted value; the other kinds are not joined.
package C;

public final class s_2 extends kotlin.jvm.internal.Lambda implements Q3.a_2 {
    private final L.a0_2 state;
    private final int kind;

    public s_2(L.a0_2 state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 20 && kind != 19 && kind != 21) {
            throw new IllegalStateException("C.s_2 kind " + kind + " is not joined");
        }
        state.setValue(null);
        return D3.m_2.a;
    }
}
