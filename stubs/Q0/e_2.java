// Stand-in for a minified app class of merged composable lambdas (R8): kind 3 is the points rules page's body
// (MembershipScreensKt.rulesSection's content under the top bar): the catalog's billing rules as
// MembershipScreensKt.billingRulesSection's table.
package Q0;


public final class e_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    private final L.Y0_2 catalogState;
    private final int kind;

    public e_2(L.Y0_2 catalogState, int kind) {
        super(2);
        this.catalogState = catalogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 3) throw new IllegalStateException("Q0.e_2 kind " + kind);
        L.r_2 composerImpl = (L.r_2) composer;
        if ((((Number) changed).intValue() & 11) == 2 && composerImpl.G()) {
            composerImpl.U();
            return kotlin.Unit.INSTANCE;
        }
        com.pd.earbuds2.membership.MembershipCatalog catalog = (com.pd.earbuds2.membership.MembershipCatalog) catalogState.getValue();
        membership.ui.MembershipScreensKt.billingRulesSection(catalog.getPointsRules().getBilling(), composerImpl, 8);
        return kotlin.Unit.INSTANCE;
    }
}
