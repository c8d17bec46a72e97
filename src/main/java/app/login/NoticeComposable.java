/*
 * Draws a login hint above caller-supplied content as a three-argument function. The variant picks
 * the group key and string resource. The text appears only while the shared login-error state
 * holds an empty string, and the content is then invoked with the change bits passed in. The three
 * branches run the same steps and differ only in those two numbers.
 */
package app.login;

import J.I2;

import L.a0_2;

import app.theme.Colors;

public final class NoticeComposable extends R3.k_2 implements Q3.f_2 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and any other value falls to the
     * default case.
     */
    public final int variant;
    /**
     * String state read on every invocation; an empty value decides whether the hint is drawn.
     */
    public final a0_2 $loginError$delegate;

    public NoticeComposable(a0_2 state, int variant) {
        super(3);
        this.variant = variant;

        this.$loginError$delegate = state;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        Q3.e_2 content = (Q3.e_2) contentArg;
        L.m_2 composer = (L.m_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Each case returns D3.m_2.a, so the switch needs no trailing return.
        switch (variant) {
            case 0: {
                // When none of the bits in mask 14 are set yet, they are filled from i(content): 4
                // if it returns true, otherwise 2.
                if (($changed & 14) == 0) {
                    $changed |= ((L.r_2) composer).i(content) ? 4 : 2;
                }
                // Masking with 91 and comparing with 18 tests a specific bit pattern; only when it
                // matches and G() returns true is the body replaced by U(), so neither the hint
                // nor content runs.
                if (($changed & 91) == 18 && ((L.r_2) composer).G()) {
                    ((L.r_2) composer).U();
                } else {
                    L.r_2 composerImpl = (L.r_2) composer;
                    // The numeric key passed to Z differs per branch and is closed by the t(false)
                    // call below.
                    composerImpl.Z(1807013488);
                    String text = (String) this.$loginError$delegate.getValue();
                    // Show the hint only while the field is empty
                    if (text.length() == 0) {
                        // Font size comes from H(16), and the hint is drawn in Colors.error.
                        long fontSize = s4.d_2.H(16);
                        I2.b(k2.v_2.A(composerImpl, 2131755397), null, Colors.error, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                    }
                    composerImpl.t(false);
                    // Only the bits under mask 14 are forwarded, e.g. a value of 22 passes on 6.
                    content.invoke(composerImpl, $changed & 14);
                }
                return D3.m_2.a;
            }
            // Same steps as case 0, with its own group key and string resource.
            case 1: {
                if (($changed & 14) == 0) {
                    $changed |= ((L.r_2) composer).i(content) ? 4 : 2;
                }
                if (($changed & 91) == 18 && ((L.r_2) composer).G()) {
                    ((L.r_2) composer).U();
                } else {
                    L.r_2 composerImpl = (L.r_2) composer;
                    composerImpl.Z(1807049358);
                    String text = (String) this.$loginError$delegate.getValue();
                    if (text.length() == 0) {
                        long fontSize = s4.d_2.H(16);
                        I2.b(k2.v_2.A(composerImpl, 2131755391), null, Colors.error, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                    }
                    composerImpl.t(false);
                    content.invoke(composerImpl, $changed & 14);
                }
                return D3.m_2.a;
            }
            // Reached for any variant other than 0 or 1.
            default: {
                if (($changed & 14) == 0) {
                    $changed |= ((L.r_2) composer).i(content) ? 4 : 2;
                }
                if (($changed & 91) == 18 && ((L.r_2) composer).G()) {
                    ((L.r_2) composer).U();
                } else {
                    L.r_2 composerImpl = (L.r_2) composer;
                    composerImpl.Z(498298828);
                    String text = (String) this.$loginError$delegate.getValue();
                    if (text.length() == 0) {
                        long fontSize = s4.d_2.H(16);
                        I2.b(k2.v_2.A(composerImpl, 2131755798), null, Colors.error, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                    }
                    composerImpl.t(false);
                    content.invoke(composerImpl, $changed & 14);
                }
                return D3.m_2.a;
            }
        }
    }
}
