/*
 * A zero-argument action over one navigator: variants 0 to 3 call l() on it, and any other variant
 * calls K1.C_2.k with "membership", null and 6.
 */
package app.nav.graph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateAction extends Lambda implements Function0 {
    public final int $arity;
    public final K1.C_2 navigator;

    public NavigateAction(K1.C_2 navigator, int variant) {
        super(0);
        this.$arity = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            // The four cases run identical code, so their variant numbers only tell the instances
            // apart.
            case 0:
                this.navigator.l();
                break;
            case 1:
                this.navigator.l();
                break;
            case 2:
                this.navigator.l();
                break;
            case 3:
                this.navigator.l();
                break;
            default:
                K1.C_2.k(this.navigator, "membership", null, 6);
                break;
        }

        return Unit.INSTANCE;
    }
}
