/*
 * Renders one button through n0_2.i, choosing its click action and its content block by the branch
 * value fixed at construction. Branch 0 wraps onClick and state in a ConnectContinuation built
 * with mode 1 and shows SettingsComposables.buttonContent. Any other branch value casts onClick to
 * NavigationActionLambda, builds the ConnectContinuation with mode 2 and shows
 * LoginComposables.buttonContent. Both paths keep the built action in the composer and reuse it
 * until onClick changes.
 */
package app.ui4;

import J.n0_2;

import L.a0_2;
import L.r_2;

import actions.ConnectContinuation;

import login.LoginComposables;

import app.nav.graph.NavigationActionLambda;

public final class ButtonSectionContent extends R3.k_2 implements Q3.e_2 {
    /**
     * Selects the path in invoke: 0 gives the settings button, and every other value gives the
     * login button.
     */
    public final int branch;
    public final Q3.a_2 onClick;
    public final a0_2 state;

    public ButtonSectionContent(Q3.a_2 onClick, a0_2 state, int branch) {
        super(2);
        this.branch = branch;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a Number and p1 an r_2, or these casts throw ClassCastException.
        int flags = ((Number) p2).intValue();
        switch (this.branch) {
            case 0: {
                // When the masked flags equal 2 and composer.G() returns true, U() is called and
                // nothing is emitted; any other flag value runs the full body.
                if ((flags & 11) == 2) {
                    r_2 composer = (r_2) p1;
                    if (composer.G()) {
                        composer.U();
                        return D3.m_2.a;
                    }
                }
                r_2 composer = (r_2) p1;
                composer.Z(-1847666437);
                boolean stateChanged = composer.g(this.onClick);
                Object rememberedAction = composer.P();
                // A new ConnectContinuation is built only when g(onClick) returns true or P()
                // yields the L.l_2.a marker; otherwise the stored one is reused, so repeated calls
                // with the same onClick pass the same action object to n0_2.i.
                if (stateChanged || rememberedAction == L.l_2.a) {
                    ConnectContinuation connector = new ConnectContinuation(this.onClick, this.state, 1);
                    composer.l0(connector);
                    rememberedAction = connector;
                }
                Q3.a_2 action = (Q3.a_2) rememberedAction;
                composer.t(false);
                n0_2.i(action, null, false, null, null, null, null, null,
                        null, SettingsComposables.buttonContent, composer, 805306368, 510);
                return D3.m_2.a;
            }
            default: {
                if ((flags & 11) == 2) {
                    r_2 composer = (r_2) p1;
                    if (composer.G()) {
                        composer.U();
                        return D3.m_2.a;
                    }
                }
                r_2 composer = (r_2) p1;
                composer.Z(-1770679280);
                boolean stateChanged = composer.g(this.onClick);
                Object rememberedAction = composer.P();
                if (stateChanged || rememberedAction == L.l_2.a) {
                    // This cast throws ClassCastException unless onClick is a
                    // NavigationActionLambda, so only that type may be paired with a nonzero
                    // branch.
                    ConnectContinuation connector = new ConnectContinuation(
                            (NavigationActionLambda) this.onClick, this.state, 2);
                    composer.l0(connector);
                    rememberedAction = connector;
                }
                Q3.a_2 action = (Q3.a_2) rememberedAction;
                composer.t(false);
                n0_2.i(action, null, false, null, null, null, null, null,
                        null, LoginComposables.buttonContent, composer, 805306368, 510);
                return D3.m_2.a;
            }
        }
    }
}
