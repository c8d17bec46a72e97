// Stand-in for minified K1.p_2, the compiled lambda group that captures the NavHostController (navigation) for
// the destinations' actions; kind picks the action. Kinds 13 (the plan page), 5 (chat history page), 6 (devices page), 7 (agents page), 8 (session search), 9 (membership overview), 17 (points page), 19 (points rules page), 14 and 15 (the payment
// page's done and back), 21 (settings page), 24 and 25 (service-terms and privacy-terms pages), 26 (proactive-notifications
// page), 27 (about page), 28 (profile-edit page) and 29 (crop page) are the pages' back actions, popBackStack(); the
// auto-renew settings page's back (16), the notes page's (4) and the translation page's (3, NavRouteContent kind 0) also pop; the membership overview's 11 (its header's points and first link row) opens "points", its 12 (second link row) the rules
// page "points_rules" (a guess from the rows' order: the route names are not in the code), as does the points page's
// rules row, 18 (its title is the rules page's, membership_rules_title); the overview header's buy/renew button, 10,
// opens the plan sheet's route "membership_plans" (a guess: its name is not in the code); the other
// kinds' actions are not joined yet.
package K1;

public final class p_2 extends R3.k_2 implements Q3.a_2 {
    public final C_2 navController;
    public final int kind;

    public p_2(C_2 navController, int kind) {
        super(0);
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 13:
            case 14:
            case 16:
            case 17:
            case 19:
            case 15:
            case 21:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                navController.l();
                return kotlin.Unit.INSTANCE;
            case 11:
                C_2.k(navController, "points", null, 6);
                return kotlin.Unit.INSTANCE;
            case 10:
                C_2.k(navController, "membership_plans", null, 6);
                return kotlin.Unit.INSTANCE;
            case 12:
            case 18:
                C_2.k(navController, "points_rules", null, 6);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("K1.p_2 kind " + kind + " is not joined yet");
        }
    }
}
