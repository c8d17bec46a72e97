/*
 * A composable lambda that renders one of several bodies, chosen by variant, from six captured
 * values. Variant 0 draws a card whose content (u_2) is built from all six values. Variant 4 draws
 * a control through drawControls, enabled only while the busy state is false. All other variants
 * draw nothing here and return Unit.
 */
package app.avatar;

import C.v0_2;


import J.I2;
import J.N0_2;
import J.P_2;
import J.Z_2;
import J.n0_2;

import L.D0_2;
import L.Y0_2;
import L.a0_2;
import L.i0_2;
import L.m0_2;

import W2.L_2;


import androidx.fragment.app.W_2;

import com.pd.earbuds2.membership.MembershipCatalog;
import com.pd.earbuds2.membership.MembershipStatus;
import com.pd.earbuds2.membership.PointsBalance;



import java.util.List;

import app.voicechat.t0_2;

import q0.G;
import q0.T_2;

import app.state.g0_2;

import w.H;
import w.M_2;

/**
 * RecordingScreenContent's variants other than 1 (the notes live page), 2 (the push-to-talk translation page) and 3
 * (the membership overview's content), moved out of RecordingScreenContent.java: they wait on README's left-out list.
 * Composable lambda shared by several screens; {@code variant} selects which body {@link #invoke} renders.
 */
public final class RecordingScreenCases extends R3.k_2 implements Q3.e_2 {
    public final int variant;
    /**
     * The captured values are untyped, and each branch casts them to its own types. Building an
     * instance with the wrong types for its variant therefore throws ClassCastException when
     * invoked.
     */
    public final Object function1;
    public final Object function2;
    public final Object function3;
    public final Object function4;
    public final Object function5;
    public final Object function6;

    private final Object drawControls(Object object, Object obj2) {
        L.m_2 composer = (L.m_2) object;
        L.r_2 skipComposer;
        // A flags value of 2 under mask 0xb means unchanged input. If the composer can also skip,
        // the control keeps its previous output.
        if ((((Number) obj2).intValue() & 0xb) == 2 && (skipComposer = (L.r_2) composer).G()) {
            skipComposer.U();
        } else {
            a0_2 thirdState = (a0_2) function6;
            g4.e_2 scope = (g4.e_2) function1;
            a0_2 firstState = (a0_2) function2;
            Y0_2 busyState = (a0_2) function3;
            L_2 handle = (L_2) function5;
            a0_2 secondState = (a0_2) function4;
            // The third captured state is read as a Boolean flag. While it holds true the control
            // is disabled, and U.a_2 (kind 1) receives the scope, all three other states and the
            // handle.
            n0_2.i(new U.a_2(scope, firstState, busyState, handle, secondState, thirdState, 1), null, !(Boolean) busyState.getValue(),
                    null, null, null, null, null, null, l3.d_2.e, composer, 805306368, 506);
        }
        return D3.m_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X.l_2 baseModifier = X.l_2.b;
        L.W_2 emptyMarker = L.l_2.a;
        Object captured2 = function2;
        D3.m_2 unit = D3.m_2.a;
        Object captured4 = function4;
        Object captured6 = function6;
        Object captured5 = function5;
        Object captured3 = function3;
        Object captured1 = function1;
        switch (variant) {
            case 0:
                {
                    L.m_2 composer = (L.m_2) obj;
                    // This is the same skip rule as in drawControls: flags of 2 under mask 0xb
                    // plus a skippable composer return at once.
                    if ((((Number) obj2).intValue() & 0xb) == 2) {
                        L.r_2 skipComposer = (L.r_2) composer;
                        if (skipComposer.G()) {
                            skipComposer.U();
                            return unit;
                        }
                    }
                    // The card has corner size 18, default card colors derived from d0.s_2.c,
                    // elevation built from 0, and a base modifier passed through c_2.p with 230.
                    B.d_2 shape = B.e_2.a(18);
                    Z_2 cardColors = n0_2.m(d0.s_2.c, composer);
                    J.a0_2 cardElevation = n0_2.n(0, composer, 62);
                    X.o_2 cardModifier = androidx.compose.foundation.layout.c_2.p(baseModifier, 230);
                    j3.z_2 action = (j3.z_2) captured1;
                    a0_2 firstState = (a0_2) captured4;
                    a0_2 secondState = (a0_2) captured2;
                    String text = (String) captured3;
                    // captured5 comes from the constructor's fourth argument and captured4 from
                    // its fifth, because the constructor stores them crosswise.
                    t0_2 handle = (t0_2) captured5;
                    n3.a_2 appColors = (n3.a_2) captured6;
                    n0_2.b(cardModifier, shape, cardColors, cardElevation, null,
                            T.f_2.b(composer, -84544481, new u_2(action, secondState, text, handle, firstState, appColors)), composer,
                            196614);
                    return unit;
                }
            case 4:
                return drawControls(obj, obj2);
            // The default branch (AnimatedContent's item) is in RecordingScreenContent.java.
            default:
                // Any variant other than 0 or 4 renders nothing here and simply returns Unit.
                return unit;
        }
    }

    public RecordingScreenCases(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        super(2);
        this.variant = variant;
        this.function1 = first;
        this.function2 = second;
        this.function3 = third;
        // The fourth argument is stored in function5 and the fifth in function4. Callers must
        // order their arguments to match how variant 0 and drawControls read these fields.
        this.function5 = fourth;
        this.function4 = fifth;
        this.function6 = sixth;
    }
}
