package app.avatar;



import J.I2;

import L.D0_2;
import L.Y0_2;
import L.a0_2;
import L.m0_2;



import androidx.fragment.app.W_2;

import com.pd.earbuds2.membership.MembershipCatalog;
import com.pd.earbuds2.membership.MembershipStatus;
import com.pd.earbuds2.membership.PointsBalance;




import q0.G;
import q0.T_2;


import w.H;

/**
 * Composable lambda shared by several screens; {@code variant} selects which body {@link #invoke} renders.
 */
public final class RecordingScreenContent extends R3.k_2 implements Q3.e_2 {
    /**
     * Selects the branch of invoke. The typed constructors fix 1, 2 or 3. The generic constructor
     * may pass any value, and anything outside 0 to 4 falls to the default branch.
     */
    public final int variant;
    /**
     * The six slots hold different types depending on variant. Each branch casts them to what it
     * needs, so the constructors define which type belongs in which slot.
     */
    public final Object function1;
    public final Object function2;
    public final Object function3;
    public final Object function4;
    public final Object function5;
    public final Object function6;

    /**
     * Builds variant 3, drawn by drawMembershipContent. The second and third slots are declared as
     * K1.p_2 but are also cast to Q3.a_2 when drawn, so each object passed there must implement
     * both types. The three a0_2 states must hold a MembershipStatus, a PointsBalance and a
     * non-null MembershipCatalog, in that order.
     */
    public RecordingScreenContent(K1.p_2 function2Slot, K1.p_2 function2Slot2, K1.p_2 function2Slot3, a0_2 mutableBooleanState, a0_2 mutableBooleanState2, a0_2 mutableBooleanState3) {
        super(2);
        this.variant = 3;
        this.function1 = function2Slot;
        this.function2 = function2Slot2;
        this.function3 = function2Slot3;
        this.function4 = mutableBooleanState;
        this.function5 = mutableBooleanState2;
        this.function6 = mutableBooleanState3;
    }

    /**
     * Variant 3 body. A scrollable, padded column passes status and points to membership.ui.E_2.n
     * and the catalog benefits to E_2.k. It then shows a footnote, two E_2.m rows and a
     * disclaimer. The three states are read on each call, so their current values are drawn.
     */
    private final Object drawMembershipContent(Object params, Object changedArg) {
        L.m_2 composer = (L.m_2) params;
        L.r_2 skipComposer;
        // Skip test shared by every variant. The changed value is masked with 0xb, so only the
        // bits worth 1, 2 and 8 count. For example, 2 and 6 both give 2, and when G() also returns
        // true, U() is called and nothing is drawn. A value of 3 gives 3 and always draws.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skipComposer = (L.r_2) composer).G()) {
            skipComposer.U();
        } else {
            X.l_2 emptyModifier = X.l_2.b;
            X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(k4.v_2.y(androidx.compose.foundation.layout.c_2.c,
                    k4.v_2.s(composer)), 16);
            L.r_2 composerImpl = (L.r_2) composer;
            composerImpl.Z(-483455358);
            G columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl);
            composerImpl.Z(-1323940314);
            int columnKeyHash = composerImpl.P;
            m0_2 columnLocals = composerImpl.p();
            // The result is unused; the call only throws NullPointerException if s0.j.i0 is null,
            // and it does so before any node is started.
            s0.j.i0.getClass();
            s0.n_2 nodeFactory = s0.i.b;
            T.a_2 columnContent = T_2.h(columnModifier);
            if (!(composerImpl.a instanceof L.d_2)) {
                // If the applier field is not an L.d_2, H() runs. Should H() return, throw null
                // raises NullPointerException, so nothing below this check runs without an L.d_2.
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.e, columnPolicy);
            L.s_2.T(composerImpl, s0.i.d, columnLocals);
            s0.h_2 setKeyHash = s0.i.f;
            // The key hash is written only on passes where O is set or where R3.j.a reports a
            // mismatch between P() and columnKeyHash.
            if (composerImpl.O || !R3.j.a(composerImpl.P(), columnKeyHash)) {
                W_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
            // These casts throw ClassCastException if function4 or function5 hold anything other
            // than a MembershipStatus or a PointsBalance; a null value passes the cast and is
            // handed on.
            MembershipStatus status = (MembershipStatus) ((Y0_2) function4).getValue();
            PointsBalance points = (PointsBalance) ((Y0_2) function5).getValue();
            K1.p_2 firstAction = (K1.p_2) function1;
            // function2 serves two places: it goes to E_2.n cast as K1.p_2 and to the first E_2.m
            // row as Q3.a_2. A replacement object has to satisfy both casts.
            Q3.a_2 secondAction = (Q3.a_2) function2;
            membership.ui.MembershipScreensKt.membershipHeader(status, points, firstAction, (K1.p_2) secondAction, composerImpl, 0);
            // Reused as the gap after the status block and as the first W_2.o argument for the
            // first action row and the disclaimer. The second row passes 10 instead.
            float sectionSpacing = 20;
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, sectionSpacing));
            Y0_2 catalogState = (Y0_2) function6;
            // catalogState is read here and again for the footnote. getValue() must return a
            // non-null MembershipCatalog both times, or getBenefits or getBenefitFootnote throws
            // NullPointerException.
            membership.ui.MembershipScreensKt.benefitCompareTable(((MembershipCatalog) catalogState.getValue()).getBenefits(), composerImpl, 8);
            // Z(-1021973215) and the t(false) after the footnote choice bracket only this lookup.
            // Keep both if the choice moves.
            composerImpl.Z(-1021973215);
            String benefitFootnote = ((MembershipCatalog) catalogState.getValue()).getBenefitFootnote();
            // When a4.n_2.j0 returns true for the catalog footnote, string resource 2131755541 is
            // shown in its place; otherwise the catalog text is shown as is.
            String stringResource = a4.n_2.j0(benefitFootnote) ? k2.v_2.A(composerImpl, 2131755541) : benefitFootnote;
            composerImpl.t(false);
            long footnoteColor = n3.d_2.e;
            long footnoteSize = s4.d_2.H(10);
            float textInset = 4;
            I2.b(stringResource, androidx.compose.foundation.layout.b_2.j(emptyModifier, textInset, 8, 0.0F, 0.0F, 12), footnoteColor,
                    footnoteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131056);
            membership.ui.MembershipScreensKt.tappableRow(W_2.o(emptyModifier, sectionSpacing, composerImpl, 2131755566, composerImpl), k2.v_2.A(composerImpl, 2131755567),
                    secondAction, composerImpl, 0);
            membership.ui.MembershipScreensKt.tappableRow(W_2.o(emptyModifier, 10, composerImpl, 2131755568, composerImpl), k2.v_2.A(composerImpl, 2131755569),
                    (Q3.a_2) function3, composerImpl, 0);
            String disclaimer = W_2.o(emptyModifier, sectionSpacing, composerImpl, 2131755787, composerImpl);
            long disclaimerSize = s4.d_2.H(10);
            I2.b(disclaimer, androidx.compose.foundation.layout.b_2.i(emptyModifier, textInset, 0.0F, 2), footnoteColor, disclaimerSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 131056);
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, 12));
            // This is the closing sequence every root column in this class ends with after
            // Z(-483455358), Z(-1323940314) and W_2.u. Keep the two in step.
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        }
        return D3.m_2.a;
    }

    /**
     * Draws the body chosen by variant. obj must be an L.m_2, and it is cast to L.r_2 wherever
     * nodes are emitted. obj2 must be a Number. Every branch returns D3.m_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0, 1, 2 and 4 and the default branch are in RecordingScreenCases.java (README, left out).
        return drawMembershipContent(obj, obj2);
    }
}
