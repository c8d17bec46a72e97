// Stand-in for minified K1.o_2, the compiled lambda group that captures the NavHostController (navigation) for the
// destinations' one-argument actions; kind picks the action. Kind 2 (the plan page's open-payment action,
// NavRouteContent 3) opens the payment page of the order it is given, "purchase/{orderId}"; the other kinds are not
// joined yet.
package K1;

public final class o_2 extends R3.k_2 implements Q3.c_2 {
    public final C_2 navController;
    public final int kind;

    public o_2(C_2 navController, int kind) {
        super(1);
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind != 2) {
            throw new UnsupportedOperationException("K1.o_2 kind " + kind + " is not joined yet");
        }
        C_2.k(navController, "purchase/" + arg, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
