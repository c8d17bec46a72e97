package app.avatar;

import C.I0_2;
import C.v0_2;

import E.X_2;
import E.Y_2;

import J.H1_2;
import J.I2;
import J.N0_2;
import J.P_2;
import J.Z_2;
import J.j0_2;
import J.l0_2;
import J.n0_2;
import J.q2;
import J.r1_2;
import J.x1_2;

import L.D0_2;
import L.Y0_2;
import L.a0_2;
import L.i0_2;
import L.m0_2;

import W2.L_2;

import Y2.S_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.fragment.app.W_2;

import com.pd.earbuds2.membership.MembershipCatalog;
import com.pd.earbuds2.membership.MembershipStatus;
import com.pd.earbuds2.membership.PointsBalance;

import app.notes.O_2;
import app.notes.Q_2;
import app.notes.V_2;
import app.notes.b0_2;

import java.util.List;

import app.voicechat.t0_2;

import q0.G;
import q0.T_2;

import app.state.g0_2;

import w.H;
import w.M_2;

/**
 * RecordingScreenContent's variants other than 3 (the membership overview's content), moved out of
 * RecordingScreenContent.java: they wait on README's left-out list.
 * Composable lambda shared by several screens; {@code variant} selects which body {@link #invoke} renders.
 */
public final class RecordingScreenCases extends R3.k_2 implements Q3.e_2 {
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
     * Variant 4 body. It makes a single n0_2.i call that receives U.a_2 built from all six slots
     * and passes !busy as its third argument.
     */
    private final Object drawControls(Object object, Object obj2) {
        L.m_2 composer = (L.m_2) object;
        L.r_2 skipComposer;
        if ((((Number) obj2).intValue() & 0xb) == 2 && (skipComposer = (L.r_2) composer).G()) {
            skipComposer.U();
        } else {
            a0_2 thirdState = (a0_2) function6;
            g4.e_2 scope = (g4.e_2) function1;
            a0_2 firstState = (a0_2) function2;
            Y0_2 busyState = (a0_2) function3;
            L_2 handle = (L_2) function5;
            a0_2 secondState = (a0_2) function4;
            // busyState must hold a non-null Boolean. A null value throws NullPointerException on
            // unboxing, and any other type throws ClassCastException. U.a_2 receives the slots in
            // the order function1, function2, function3, function5, function4, function6, not in
            // slot order.
            n0_2.i(new U.a_2(scope, firstState, busyState, handle, secondState, thirdState, 1), null, !(Boolean) busyState.getValue(),
                    null, null, null, null, null, null, l3.d_2.e, composer, 805306368, 506);
        }
        return D3.m_2.a;
    }

    /**
     * Draws the body chosen by variant. obj must be an L.m_2, and it is cast to L.r_2 wherever
     * nodes are emitted. obj2 must be a Number. Every branch returns D3.m_2.a.
     */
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
            // Variant 0 draws a card whose content is u_2, built in the order function1,
            // function2, function3, function5, function4, function6.
            case 0:
                {
                    L.m_2 composer = (L.m_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2) {
                        L.r_2 skipComposer = (L.r_2) composer;
                        if (skipComposer.G()) {
                            skipComposer.U();
                            return unit;
                        }
                    }
                    B.d_2 shape = B.e_2.a(18);
                    Z_2 cardColors = n0_2.m(d0.s_2.c, composer);
                    J.a0_2 cardElevation = n0_2.n(0, composer, 62);
                    X.o_2 cardModifier = androidx.compose.foundation.layout.c_2.p(baseModifier, 230);
                    j3.z_2 action = (j3.z_2) captured1;
                    a0_2 firstState = (a0_2) captured4;
                    a0_2 secondState = (a0_2) captured2;
                    String text = (String) captured3;
                    t0_2 handle = (t0_2) captured5;
                    n3.a_2 appColors = (n3.a_2) captured6;
                    n0_2.b(cardModifier, shape, cardColors, cardElevation, null,
                            T.f_2.b(composer, -84544481, new u_2(action, secondState, text, handle, firstState, appColors)), composer,
                            196614);
                    return unit;
                }
            // Variant 1 draws a title field, a headline, a hint, the message list, an optional
            // progress row and the button row, all driven by the e3.u_2 in function2.
            case 1:
                {
                    L.m_2 composer = (L.m_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2) {
                        L.r_2 skipComposer = (L.r_2) composer;
                        if (skipComposer.G()) {
                            skipComposer.U();
                            return unit;
                        }
                    }
                    X.l_2 emptyModifier = X.l_2.b;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    // Reused as the column padding, the corner size of the title field and both
                    // buttons, the headline's b_2.i argument and the list's inner padding.
                    float contentPadding = 16;
                    X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(fillElement, contentPadding);
                    L.r_2 composerImpl = (L.r_2) composer;
                    composerImpl.Z(-483455358);
                    G columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl);
                    composerImpl.Z(-1323940314);
                    int columnKeyHash = composerImpl.P;
                    m0_2 columnLocals = composerImpl.p();
                    s0.j.i0.getClass();
                    s0.n_2 nodeFactory = s0.i.b;
                    T.a_2 columnContent = T_2.h(columnModifier);
                    boolean hasApplier = composerImpl.a instanceof L.d_2;
                    if (!hasApplier) {
                        L.s_2.H();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    s0.h_2 setMeasurePolicy = s0.i.e;
                    L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy);
                    s0.h_2 setLocals = s0.i.d;
                    L.s_2.T(composerImpl, setLocals, columnLocals);
                    s0.h_2 setKeyHash = s0.i.f;
                    if (composerImpl.O || !R3.j.a(composerImpl.P(), columnKeyHash)) {
                        W_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                    }
                    W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
                    e3.u_2 uiState = (e3.u_2) captured2;
                    String title = uiState.c;
                    O_2 viewModel = (O_2) captured3;
                    // Every edit in the title field goes to updateTitle on function3. The field
                    // shows uiState.c from function2.
                    I0_2 onTitleChange = new I0_2(1, viewModel, O_2.class, "updateTitle", "updateTitle(Ljava/lang/String;)V", 0, 1);
                    X.o_2 titleFieldModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
                    B.d_2 titleFieldShape = B.e_2.a(contentPadding);
                    r1_2 textFieldDefaults = r1_2.a;
                    long indicatorColor = d0.s_2.f;
                    long containerColor = d0.s_2.c;
                    composerImpl.Z(1767617725);
                    long unspecifiedColor = d0.s_2.g;
                    j0_2 colorScheme = (j0_2) composerImpl.m(l0_2.a);
                    composerImpl.Z(-292363577);
                    q2 defaultColors = colorScheme.S;
                    // Default text field colors are built once per color scheme and cached on it.
                    if (defaultColors == null) {
                        long focusedTextColor = l0_2.c(colorScheme, 18);
                        long unfocusedTextColor = l0_2.c(colorScheme, 18);
                        long disabledTextColor = d0.s_2.b(0.38F, l0_2.c(colorScheme, 18));
                        long errorTextColor = l0_2.c(colorScheme, 18);
                        long defaultContainerColor = d0.s_2.f;
                        long cursorColor = l0_2.c(colorScheme, 26);
                        long errorCursorColor = l0_2.c(colorScheme, 2);
                        X_2 textSelectionColors = (X_2) composerImpl.m(Y_2.a);
                        long focusedIndicatorColor = l0_2.c(colorScheme, 26);
                        long unfocusedIndicatorColor = l0_2.c(colorScheme, 24);
                        long disabledIndicatorColor = d0.s_2.b(0.12F, l0_2.c(colorScheme, 18));
                        long errorIndicatorColor = l0_2.c(colorScheme, 2);
                        long focusedLeadingIconColor = l0_2.c(colorScheme, 19);
                        long unfocusedLeadingIconColor = l0_2.c(colorScheme, 19);
                        long disabledLeadingIconColor = d0.s_2.b(0.38F, l0_2.c(colorScheme, 18));
                        long errorLeadingIconColor = l0_2.c(colorScheme, 19);
                        long focusedTrailingIconColor = l0_2.c(colorScheme, 19);
                        long unfocusedTrailingIconColor = l0_2.c(colorScheme, 19);
                        long disabledTrailingIconColor = d0.s_2.b(0.38F, l0_2.c(colorScheme, 18));
                        long errorTrailingIconColor = l0_2.c(colorScheme, 2);
                        long focusedLabelColor = l0_2.c(colorScheme, 26);
                        long unfocusedLabelColor = l0_2.c(colorScheme, 19);
                        long disabledLabelColor = d0.s_2.b(0.38F, l0_2.c(colorScheme, 18));
                        long errorLabelColor = l0_2.c(colorScheme, 2);
                        long focusedPlaceholderColor = l0_2.c(colorScheme, 19);
                        long unfocusedPlaceholderColor = l0_2.c(colorScheme, 19);
                        long disabledPlaceholderColor = d0.s_2.b(0.38F, l0_2.c(colorScheme, 18));
                        long errorPlaceholderColor = l0_2.c(colorScheme, 19);
                        long focusedSupportingTextColor = l0_2.c(colorScheme, 19);
                        long unfocusedSupportingTextColor = l0_2.c(colorScheme, 19);
                        long disabledSupportingTextColor = d0.s_2.b(0.38F, l0_2.d(composerImpl, 18));
                        long errorSupportingTextColor = l0_2.c(colorScheme, 2);
                        long focusedPrefixColor = l0_2.c(colorScheme, 19);
                        long unfocusedPrefixColor = l0_2.c(colorScheme, 19);
                        long disabledPrefixColor = d0.s_2.b(0.38F, l0_2.c(colorScheme, 19));
                        long errorPrefixColor = l0_2.c(colorScheme, 19);
                        long focusedSuffixColor = l0_2.c(colorScheme, 19);
                        long unfocusedSuffixColor = l0_2.c(colorScheme, 19);
                        long disabledSuffixColor = d0.s_2.b(0.38F, l0_2.c(colorScheme, 19));
                        long errorSuffixColor = l0_2.c(colorScheme, 19);
                        defaultColors = colorScheme.S = new q2(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                                defaultContainerColor, defaultContainerColor, defaultContainerColor, defaultContainerColor, cursorColor,
                                errorCursorColor, textSelectionColors, focusedIndicatorColor, unfocusedIndicatorColor,
                                disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
                                disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor,
                                disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor,
                                disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor,
                                disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor,
                                unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor,
                                unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor,
                                disabledSuffixColor, errorSuffixColor);
                    }
                    composerImpl.t(false);
                    // Only the container and indicator colors are overridden; the rest keep the defaults.
                    long focusedTextColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.a;
                    long unfocusedTextColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.b;
                    long disabledTextColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.c;
                    long errorTextColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.d;
                    // containerColor and indicatorColor are the only overrides. containerColor is
                    // also the list background and the secondary button's first color, so changing
                    // it moves all three together.
                    long focusedContainerColor = containerColor != unspecifiedColor ? containerColor : defaultColors.e;
                    long unfocusedContainerColor = containerColor != unspecifiedColor ? containerColor : defaultColors.f;
                    long disabledContainerColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.g;
                    long errorContainerColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.h;
                    long cursorColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.i;
                    long errorCursorColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.j_2;
                    long focusedIndicatorColor = indicatorColor != unspecifiedColor ? indicatorColor : defaultColors.l;
                    long unfocusedIndicatorColor = indicatorColor == unspecifiedColor ? defaultColors.m : indicatorColor;
                    long disabledIndicatorColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.n;
                    long errorIndicatorColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.o;
                    long focusedLeadingIconColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.p;
                    long unfocusedLeadingIconColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.q;
                    long disabledLeadingIconColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.r;
                    long errorLeadingIconColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.s;
                    long focusedTrailingIconColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.t;
                    long unfocusedTrailingIconColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.u;
                    long disabledTrailingIconColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.v;
                    long errorTrailingIconColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.w;
                    long focusedLabelColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.x;
                    long unfocusedLabelColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.y;
                    long disabledLabelColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.z;
                    long errorLabelColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.A;
                    long focusedPlaceholderColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.B;
                    long unfocusedPlaceholderColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.C;
                    long disabledPlaceholderColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.D;
                    long errorPlaceholderColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.E;
                    long focusedSupportingTextColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.F;
                    long unfocusedSupportingTextColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.G;
                    long disabledSupportingTextColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.H;
                    long errorSupportingTextColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.I;
                    long focusedPrefixColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.J;
                    long unfocusedPrefixColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.K;
                    long disabledPrefixColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.L;
                    long errorPrefixColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.M;
                    long focusedSuffixColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.N;
                    long unfocusedSuffixColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.O;
                    long disabledSuffixColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.P;
                    long errorSuffixColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.Q;
                    X_2 textSelectionColors = defaultColors.k;
                    q2 textFieldColors = new q2(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                            focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor,
                            errorCursorColor, textSelectionColors, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor,
                            errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor,
                            errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor,
                            errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor,
                            focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor,
                            focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor,
                            errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor,
                            focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
                    composerImpl.t(false);
                    x1_2.a(title, onTitleChange, titleFieldModifier, false, false, null, null, e3.e_2.i, null, null, null, null, null,
                            false, null, null, null, false, 0, 0, null, titleFieldShape, textFieldColors, composerImpl, 12583296, 0, 0);
                    long headlineSize = s4.d_2.H(28);
                    F0.k_2 headlineWeight = F0.k_2.g;
                    long textColor = n3.d_2.a;
                    X.o_2 headlineModifier = androidx.compose.foundation.layout.b_2.i(emptyModifier, 0.0F, contentPadding, 1);
                    X.e_2 centerHorizontally = X.b_2.m;
                    X.o_2 centeredHeadlineModifier = headlineModifier.g(new HorizontalAlignElement(centerHorizontally));
                    I2.b(uiState.d, centeredHeadlineModifier, textColor, headlineSize, null, headlineWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 199680, 0, 131024);
                    String hint = k2.v_2.A(composerImpl, 2131755364);
                    long hintSize = s4.d_2.H(12);
                    F0.k_2 hintWeight = F0.k_2.f;
                    I2.b(hint, null, n3.d_2.e, hintSize, null, hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 199680, 0, 131026);
                    float smallSpacing = 8;
                    k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, smallSpacing));
                    X.o_2 listModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.c_2.e(w.q_2.a(emptyModifier),
                            1.0F), B.e_2.a(20)), containerColor, app.graphics.E_2.a), contentPadding);
                    w.f_2 listArrangement = new w.f_2(10);
                    A.b_2 listContent = new A.b_2(uiState, 22);
                    k4.v_2.a(listModifier, (x.w_2) captured5, null, false, listArrangement, null, null, false, listContent, composerImpl,
                            24576, 236);
                    float mediumSpacing = 12;
                    k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, mediumSpacing));
                    b0_2 connecting = b0_2.Connecting;
                    b0_2 status = uiState.e;
                    boolean busy;
                    // busy is true only for Connecting and Summarizing. It adds the progress row
                    // and disables the primary button. The secondary button is drawn only for
                    // Recording and Paused, which are never busy, so it is always enabled when
                    // present. Example: Summarizing gives the progress row with string 2131755361,
                    // a disabled primary button and no secondary button.
                    if (status != connecting && status != b0_2.Summarizing) {
                        busy = false;
                    } else {
                        busy = true;
                    }
                    // Z(1420004883) runs before the check and the t(false) after it runs on both
                    // paths, so the pair is made whether or not busy is true.
                    composerImpl.Z(1420004883);
                    n3.a_2 appColors = (n3.a_2) captured6;
                    if (busy) {
                        X.o_2 progressRowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.e(emptyModifier,
                                1.0F), 0.0F, 0.0F, 0.0F, smallSpacing, 7);
                        w.c_2 progressArrangement = w.i.e;
                        X.f_2 centerVertically = X.b_2.j;
                        composerImpl.Z(693286680);
                        G progressRowPolicy = w.L_2.a(progressArrangement, centerVertically, composerImpl);
                        composerImpl.Z(-1323940314);
                        int progressKeyHash = composerImpl.P;
                        m0_2 progressLocals = composerImpl.p();
                        T.a_2 progressContent = T_2.h(progressRowModifier);
                        // Reuses hasApplier from the root column check; the nested rows do not
                        // reread composerImpl.a.
                        if (!hasApplier) {
                            L.s_2.H();
                            throw null;
                        }
                        composerImpl.c0();
                        if (composerImpl.O) {
                            composerImpl.o(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        L.s_2.T(composerImpl, setMeasurePolicy, progressRowPolicy);
                        L.s_2.T(composerImpl, setLocals, progressLocals);
                        if (composerImpl.O || !R3.j.a(composerImpl.P(), progressKeyHash)) {
                            W_2.t(progressKeyHash, composerImpl, progressKeyHash, setKeyHash);
                        }
                        W_2.u(0, progressContent, new D0_2(composerImpl), composerImpl, 2058660585);
                        H1_2.a(androidx.compose.foundation.layout.c_2.m(emptyModifier, 18), appColors.a, 2, 0L, 0, composerImpl, 390, 24);
                        k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.m(emptyModifier, smallSpacing));
                        // Only Connecting and Summarizing reach this row, so the other string,
                        // 2131755341, is shown exactly when the status is Connecting.
                        I2.b(status == b0_2.Summarizing ? W_2.n(composerImpl, 355817556, 2131755361, composerImpl, false)
                                : W_2.n(composerImpl, 355927637, 2131755341, composerImpl, false), null, n3.d_2.d, s4.d_2.H(13), null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                        W_2.w(composerImpl, false, true, false, false);
                    }
                    composerImpl.t(false);
                    X.o_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
                    w.f_2 buttonRowArrangement = new w.f_2(mediumSpacing);
                    composerImpl.Z(693286680);
                    G buttonRowPolicy = w.L_2.a(buttonRowArrangement, X.b_2.i, composerImpl);
                    composerImpl.Z(-1323940314);
                    int buttonRowKeyHash = composerImpl.P;
                    m0_2 buttonRowLocals = composerImpl.p();
                    T.a_2 buttonRowContent = T_2.h(buttonRowModifier);
                    if (!hasApplier) {
                        L.s_2.H();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    L.s_2.T(composerImpl, setMeasurePolicy, buttonRowPolicy);
                    L.s_2.T(composerImpl, setLocals, buttonRowLocals);
                    if (composerImpl.O || !R3.j.a(composerImpl.P(), buttonRowKeyHash)) {
                        W_2.t(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setKeyHash);
                    }
                    W_2.u(0, buttonRowContent, new D0_2(composerImpl), composerImpl, 2058660585);
                    // As with the progress row, Z(427136082) and the following t(false) run
                    // whether or not the secondary button is drawn.
                    composerImpl.Z(427136082);
                    if (status == b0_2.Recording || status == b0_2.Paused) {
                        X.o_2 secondaryButtonModifier = androidx.compose.foundation.layout.c_2.g(M_2.a(1.0F), 48);
                        B.d_2 secondaryButtonShape = B.e_2.a(contentPadding);
                        J.O_2 secondaryButtonColors = P_2.a(containerColor, textColor, 0L, 0L, composerImpl, 12);
                        T.a_2 secondaryButtonContent = T.f_2.b(composerImpl, -1734708562, new e3.s_2(uiState, 0));
                        n0_2.a((Q3.a_2) captured1, secondaryButtonModifier, !busy, secondaryButtonShape, secondaryButtonColors, null,
                                null, null, null, secondaryButtonContent, composerImpl, 805306368, 480);
                    }
                    composerImpl.t(false);
                    X.o_2 primaryButtonModifier = androidx.compose.foundation.layout.c_2.g(M_2.a(1.0F), 48);
                    B.d_2 primaryButtonShape = B.e_2.a(contentPadding);
                    H buttonDefaults = P_2.a;
                    J.O_2 primaryButtonColors = P_2.a(appColors.a, 0L, 0L, 0L, composerImpl, 14);
                    T.a_2 primaryButtonContent = T.f_2.b(composerImpl, 1534442003, new e3.s_2(uiState, 1));
                    n0_2.a((Q3.a_2) captured4, primaryButtonModifier, !busy, primaryButtonShape, primaryButtonColors, null, null, null,
                            null, primaryButtonContent, composerImpl, 805306368, 480);
                    W_2.w(composerImpl, false, true, false, false);
                    b2.z_2.e(androidx.compose.foundation.layout.b_2.j(emptyModifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13), composerImpl, 6);
                    composerImpl.t(false);
                    composerImpl.t(true);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    return unit;
                }
            // Variant 2 draws a scrollable column holding the language card, the result card with
            // its full-width button, and the optional translation card. The V_2 in function4 is
            // reread at each use.
            case 2:
                {
                    L.m_2 composer = (L.m_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2) {
                        L.r_2 skipComposer = (L.r_2) composer;
                        if (skipComposer.G()) {
                            skipComposer.U();
                            return unit;
                        }
                    }
                    X.l_2 emptyModifier = X.l_2.b;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    L.r_2 composerImpl = (L.r_2) composer;
                    composerImpl.Z(-483455358);
                    w.b_2 topArrangement = w.i.c;
                    X.e_2 startAlignment = X.b_2.l;
                    G rootPolicy = w.p_2.a(topArrangement, startAlignment, composerImpl);
                    composerImpl.Z(-1323940314);
                    int rootKeyHash = composerImpl.P;
                    m0_2 rootLocals = composerImpl.p();
                    s0.j.i0.getClass();
                    s0.n_2 nodeFactory = s0.i.b;
                    T.a_2 rootContent = T_2.h(fillElement);
                    L.d_2 applier = composerImpl.a;
                    boolean hasApplier = applier instanceof L.d_2;
                    if (!hasApplier) {
                        L.s_2.H();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    s0.h_2 setMeasurePolicy = s0.i.e;
                    L.s_2.T(composerImpl, setMeasurePolicy, rootPolicy);
                    s0.h_2 setLocals = s0.i.d;
                    L.s_2.T(composerImpl, setLocals, rootLocals);
                    s0.h_2 setKeyHash = s0.i.f;
                    if (composerImpl.O || !R3.j.a(composerImpl.P(), rootKeyHash)) {
                        W_2.t(rootKeyHash, composerImpl, rootKeyHash, setKeyHash);
                    }
                    W_2.u(0, rootContent, new D0_2(composerImpl), composerImpl, 2058660585);
                    X.o_2 scrollModifier = k4.v_2.y(androidx.compose.foundation.layout.c_2.e(w.q_2.a(emptyModifier), 1.0F), k4.v_2.s(composerImpl));
                    float spacing = 16;
                    X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(scrollModifier, spacing);
                    w.f_2 columnArrangement = new w.f_2(spacing);
                    composerImpl.Z(-483455358);
                    G columnPolicy = w.p_2.a(columnArrangement, startAlignment, composerImpl);
                    composerImpl.Z(-1323940314);
                    int columnKeyHash = composerImpl.P;
                    m0_2 columnLocals = composerImpl.p();
                    T.a_2 columnContent = T_2.h(paddedModifier);
                    if (!hasApplier) {
                        L.s_2.H();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy);
                    L.s_2.T(composerImpl, setLocals, columnLocals);
                    if (composerImpl.O || !R3.j.a(composerImpl.P(), columnKeyHash)) {
                        W_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                    }
                    W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
                    X.o_2 fullWidthModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
                    float cornerRadius = 24;
                    X.o_2 clippedModifier = T3.a_2.s(fullWidthModifier, B.e_2.a(cornerRadius));
                    long cardBackground = d0.s_2.c;
                    Y1.j backgroundShape = app.graphics.E_2.a;
                    X.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier, cardBackground, backgroundShape);
                    float cardPadding = 20;
                    X.o_2 languageCardModifier = androidx.compose.foundation.layout.b_2.g(backgroundModifier, cardPadding);
                    composerImpl.Z(-483455358);
                    G languageCardPolicy = w.p_2.a(topArrangement, startAlignment, composerImpl);
                    composerImpl.Z(-1323940314);
                    int languageCardKeyHash = composerImpl.P;
                    m0_2 languageCardLocals = composerImpl.p();
                    T.a_2 languageCardContent = T_2.h(languageCardModifier);
                    if (!hasApplier) {
                        L.s_2.H();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    L.s_2.T(composerImpl, setMeasurePolicy, languageCardPolicy);
                    L.s_2.T(composerImpl, setLocals, languageCardLocals);
                    if (composerImpl.O || !R3.j.a(composerImpl.P(), languageCardKeyHash)) {
                        W_2.t(languageCardKeyHash, composerImpl, languageCardKeyHash, setKeyHash);
                    }
                    W_2.u(0, languageCardContent, new D0_2(composerImpl), composerImpl, 2058660585);
                    String languageTitle = k2.v_2.A(composerImpl, 2131755378);
                    F0.k_2 titleWeight = F0.k_2.g;
                    long titleSize = s4.d_2.H(14);
                    I2.b(languageTitle, null, n3.d_2.a, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 199680, 0, 131026);
                    k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, spacing));
                    X.o_2 languageRowModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
                    X.f_2 centerVertically = X.b_2.j;
                    float smallSpacing = 8;
                    w.f_2 languageRowArrangement = new w.f_2(smallSpacing);
                    composerImpl.Z(693286680);
                    G languageRowPolicy = w.L_2.a(languageRowArrangement, centerVertically, composerImpl);
                    composerImpl.Z(-1323940314);
                    int languageRowKeyHash = composerImpl.P;
                    m0_2 languageRowLocals = composerImpl.p();
                    T.a_2 languageRowContent = T_2.h(languageRowModifier);
                    if (!hasApplier) {
                        L.s_2.H();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    L.s_2.T(composerImpl, setMeasurePolicy, languageRowPolicy);
                    L.s_2.T(composerImpl, setLocals, languageRowLocals);
                    if (composerImpl.O || !R3.j.a(composerImpl.P(), languageRowKeyHash)) {
                        W_2.t(languageRowKeyHash, composerImpl, languageRowKeyHash, setKeyHash);
                    }
                    W_2.u(0, languageRowContent, new D0_2(composerImpl), composerImpl, 2058660585);
                    List languages = S_2.a;
                    Y0_2 uiState = (Y0_2) captured4;
                    String sourceLanguage = S_2.a(((V_2) uiState.getValue()).a);
                    composerImpl.Z(-1933725352);
                    boolean sourceChanged = composerImpl.g(uiState);
                    Object rememberedSourceClick = composerImpl.P();
                    // A new Q_2 is built and passed to l0 only when g(uiState) is true or P()
                    // returns emptyMarker. Otherwise the stored click object is reused with the
                    // holders it was built with.
                    if (sourceChanged || rememberedSourceClick == emptyMarker) {
                        a0_2 sourcePickerState = (a0_2) captured2;
                        a0_2 uiStateHolder = (a0_2) uiState;
                        rememberedSourceClick = new Q_2(uiStateHolder, sourcePickerState, 0);
                        composerImpl.l0(rememberedSourceClick);
                    }
                    Q3.a_2 onSourceClick = (Q3.a_2) rememberedSourceClick;
                    composerImpl.t(false);
                    l0.c_2.k(sourceLanguage, onSourceClick, M_2.a(1.0F), composerImpl, 0);
                    h0.f_2 swapIcon = s4.d_2.I();
                    n3.a_2 appColors = (n3.a_2) captured6;
                    long iconTint = appColors.a;
                    X.o_2 swapIconModifier = androidx.compose.foundation.layout.c_2.m(emptyModifier, 28);
                    boolean swapEnabled;
                    // The swap icon is clickable only while neither c nor d is set on the V_2. The
                    // result button further down checks d alone, so it stays enabled while only c
                    // is set.
                    if (!((V_2) uiState.getValue()).c && !((V_2) uiState.getValue()).d) {
                        swapEnabled = true;
                    } else {
                        swapEnabled = false;
                    }
                    e3.a0_2 viewModel = (e3.a0_2) captured3;
                    N0_2.a(swapIcon, null, androidx.compose.foundation.a_2.f(swapIconModifier, swapEnabled, new app.notes.S_2(viewModel, 0), 6),
                            iconTint, composerImpl, 48, 0);
                    String targetLanguage = S_2.a(((V_2) uiState.getValue()).b);
                    composerImpl.Z(-1933703976);
                    boolean targetChanged = composerImpl.g(uiState);
                    Object rememberedTargetClick = composerImpl.P();
                    // Same construction as the source click, but built from captured5 with a
                    // trailing 1 instead of captured2 with 0.
                    if (targetChanged || rememberedTargetClick == emptyMarker) {
                        a0_2 targetPickerState = (a0_2) captured5;
                        a0_2 uiStateHolder = (a0_2) uiState;
                        rememberedTargetClick = new Q_2(uiStateHolder, targetPickerState, 1);
                        composerImpl.l0(rememberedTargetClick);
                    }
                    Q3.a_2 onTargetClick = (Q3.a_2) rememberedTargetClick;
                    composerImpl.t(false);
                    l0.c_2.k(targetLanguage, onTargetClick, M_2.a(1.0F), composerImpl, 0);
                    W_2.w(composerImpl, false, true, false, false);
                    W_2.w(composerImpl, false, true, false, false);
                    X.o_2 resultCardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.c_2.e(emptyModifier,
                            1.0F), B.e_2.a(cornerRadius)), cardBackground, backgroundShape), cardPadding);
                    composerImpl.Z(-483455358);
                    G resultCardPolicy = w.p_2.a(topArrangement, startAlignment, composerImpl);
                    composerImpl.Z(-1323940314);
                    int resultCardKeyHash = composerImpl.P;
                    m0_2 resultCardLocals = composerImpl.p();
                    T.a_2 resultCardContent = T_2.h(resultCardModifier);
                    if (!(applier instanceof L.d_2)) {
                        L.s_2.H();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    L.s_2.T(composerImpl, setMeasurePolicy, resultCardPolicy);
                    L.s_2.T(composerImpl, setLocals, resultCardLocals);
                    if (composerImpl.O || !R3.j.a(composerImpl.P(), resultCardKeyHash)) {
                        W_2.t(resultCardKeyHash, composerImpl, resultCardKeyHash, setKeyHash);
                    }
                    W_2.u(0, resultCardContent, new D0_2(composerImpl), composerImpl, 2058660585);
                    String resultText;
                    // Priority of the result text: d wins over c, c wins over a non-blank e, and
                    // resource 2131755373 is shown only when d and c are clear and a4.n_2.j0 holds
                    // for e. Example: with both d and c set, resource 2131755377 is shown.
                    if (((V_2) uiState.getValue()).d) {
                        resultText = W_2.n(composerImpl, -6627120, 2131755377, composerImpl, false);
                    } else if (((V_2) uiState.getValue()).c) {
                        resultText = W_2.n(composerImpl, -6624242, 2131755371, composerImpl, false);
                    } else if (!a4.n_2.j0(((V_2) uiState.getValue()).e)) {
                        // Each branch of this chain makes a call with its own key (-6627120,
                        // -6624242, -6620923, -6619633). This branch reads e rather than a
                        // resource, so it calls Z and t directly with nothing between them.
                        composerImpl.Z(-6620923);
                        composerImpl.t(false);
                        resultText = ((V_2) uiState.getValue()).e;
                    } else {
                        resultText = W_2.n(composerImpl, -6619633, 2131755373, composerImpl, false);
                    }
                    composerImpl.Z(-6616634);
                    if (!a4.n_2.j0(((V_2) uiState.getValue()).e) && !((V_2) uiState.getValue()).c) {
                        String resultLabel = k2.v_2.A(composerImpl, 2131755369);
                        long labelSize = s4.d_2.H(12);
                        F0.k_2 labelWeight = F0.k_2.f;
                        I2.b(resultLabel, null, n3.d_2.e, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composerImpl, 199680, 0, 131026);
                        k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, smallSpacing));
                    }
                    composerImpl.t(false);
                    long resultSize = s4.d_2.H(14);
                    long resultColor = n3.d_2.c;
                    I2.b(resultText, null, resultColor, resultSize, null, null, null, 0L, null, null, s4.d_2.H(22), 0, false, 0, 0, null,
                            null, composerImpl, 3072, 6, 130034);
                    k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, spacing));
                    boolean buttonEnabled = !((V_2) uiState.getValue()).d;
                    X.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(emptyModifier,
                            1.0F), 48);
                    B.d_2 buttonShape = B.e_2.a(spacing);
                    H buttonDefaults = P_2.a;
                    long buttonColor;
                    // When c is set, the button uses the fixed color from app.graphics.E_2.c
                    // instead of appColors.a. Its label comes from app.notes.T_2 over the same
                    // state holder.
                    if (((V_2) uiState.getValue()).c) {
                        buttonColor = app.graphics.E_2.c(4294197086L);
                    } else {
                        buttonColor = appColors.a;
                    }
                    J.O_2 buttonColors = P_2.a(buttonColor, 0L, 0L, 0L, composerImpl, 14);
                    a0_2 uiStateHolder = (a0_2) uiState;
                    T.a_2 buttonContent = T.f_2.b(composerImpl, 32289996, new app.notes.T_2(uiStateHolder, 0));
                    n0_2.a((Q3.a_2) captured1, buttonModifier, buttonEnabled, buttonShape, buttonColors, null, null, null, null,
                            buttonContent, composerImpl, 805306416, 480);
                    W_2.w(composerImpl, false, true, false, false);
                    composerImpl.Z(-879126249);
                    // The translation card, with its header and n0_2.i button built from
                    // app.notes.S_2(viewModel, 1), appears only when a4.n_2.j0 returns false for
                    // f.
                    if (!a4.n_2.j0(((V_2) uiState.getValue()).f)) {
                        X.o_2 translationCardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.c_2.e(emptyModifier,
                                1.0F), B.e_2.a(cornerRadius)), appColors.f, backgroundShape), cardPadding);
                        composerImpl.Z(-483455358);
                        G translationCardPolicy = w.p_2.a(topArrangement, startAlignment, composerImpl);
                        composerImpl.Z(-1323940314);
                        int translationCardKeyHash = composerImpl.P;
                        m0_2 translationCardLocals = composerImpl.p();
                        T.a_2 translationCardContent = T_2.h(translationCardModifier);
                        if (!(applier instanceof L.d_2)) {
                            L.s_2.H();
                            throw null;
                        }
                        composerImpl.c0();
                        if (composerImpl.O) {
                            composerImpl.o(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        L.s_2.T(composerImpl, setMeasurePolicy, translationCardPolicy);
                        L.s_2.T(composerImpl, setLocals, translationCardLocals);
                        if (composerImpl.O || !R3.j.a(composerImpl.P(), translationCardKeyHash)) {
                            W_2.t(translationCardKeyHash, composerImpl, translationCardKeyHash, setKeyHash);
                        }
                        W_2.u(0, translationCardContent, new D0_2(composerImpl), composerImpl, 2058660585);
                        X.o_2 headerRowModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
                        w.c_2 spaceBetween = w.i.g;
                        composerImpl.Z(693286680);
                        G headerRowPolicy = w.L_2.a(spaceBetween, centerVertically, composerImpl);
                        composerImpl.Z(-1323940314);
                        int headerRowKeyHash = composerImpl.P;
                        m0_2 headerRowLocals = composerImpl.p();
                        T.a_2 headerRowContent = T_2.h(headerRowModifier);
                        if (!(applier instanceof L.d_2)) {
                            L.s_2.H();
                            throw null;
                        }
                        composerImpl.c0();
                        if (composerImpl.O) {
                            composerImpl.o(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        L.s_2.T(composerImpl, setMeasurePolicy, headerRowPolicy);
                        L.s_2.T(composerImpl, setLocals, headerRowLocals);
                        if (composerImpl.O || !R3.j.a(composerImpl.P(), headerRowKeyHash)) {
                            W_2.t(headerRowKeyHash, composerImpl, headerRowKeyHash, setKeyHash);
                        }
                        W_2.u(0, headerRowContent, new D0_2(composerImpl), composerImpl, 2058660585);
                        String translationLabel = k2.v_2.A(composerImpl, 2131755372);
                        long translationLabelSize = s4.d_2.H(12);
                        F0.k_2 translationLabelWeight = F0.k_2.f;
                        I2.b(translationLabel, null, appColors.b, translationLabelSize, null, translationLabelWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
                        n0_2.i(new app.notes.S_2(viewModel, 1), null, false, null, null, null, null, null, null,
                                T.f_2.b(composerImpl, 1291522465, new T2.A_2(appColors, 3)), composerImpl, 805306368, 510);
                        W_2.w(composerImpl, false, true, false, false);
                        String translation = ((V_2) uiState.getValue()).f;
                        long translationSize = s4.d_2.H(14);
                        long translationLineHeight = s4.d_2.H(24);
                        I2.b(translation, androidx.compose.foundation.layout.b_2.j(emptyModifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13),
                                resultColor, translationSize, null, null, null, 0L, null, null, translationLineHeight, 0, false, 0, 0, null,
                                null, composerImpl, 3120, 6, 130032);
                        W_2.w(composerImpl, false, true, false, false);
                    }
                    W_2.w(composerImpl, false, false, true, false);
                    composerImpl.t(false);
                    b2.z_2.e(androidx.compose.foundation.layout.b_2.h(emptyModifier, spacing, smallSpacing), composerImpl, 6);
                    composerImpl.t(false);
                    composerImpl.t(true);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    return unit;
                }
            case 4:
                return drawControls(obj, obj2);
            // Default variant: one item in androidx.compose.animation.a_2.a over the g0_2 in
            // function1, with function2 as its target state. Enter and exit come from the r.s_2
            // built by the Q3.c_2 in function3.
            default:
                {
                    L.m_2 composer = (L.m_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2) {
                        L.r_2 skipComposer = (L.r_2) composer;
                        if (skipComposer.G()) {
                            skipComposer.U();
                            return unit;
                        }
                    }
                    L.r_2 composerImpl = (L.r_2) composer;
                    composerImpl.Z(-492369756);
                    Object rememberedTransform = composerImpl.P();
                    Q3.c_2 transformFactory = (Q3.c_2) captured3;
                    r.k_2 scope = (r.k_2) captured5;
                    // transform is built only on the pass where P() returns emptyMarker and is
                    // reused after that. A later change in what transformFactory returns never
                    // reaches enter or the layout block below.
                    if (rememberedTransform == emptyMarker) {
                        rememberedTransform = (r.s_2) transformFactory.invoke(scope);
                        composerImpl.l0(rememberedTransform);
                    }
                    composerImpl.t(false);
                    r.s_2 transform = (r.s_2) rememberedTransform;
                    g0_2 transition = (g0_2) captured1;
                    Object currentState = transition.c().c();
                    // Read from the field rather than the captured2 local; both hold the same
                    // reference.
                    Object targetState = function2;
                    // The comparison result is boxed so it can go to g() below; a flip in this
                    // value is what triggers a rebuild of exit.
                    Boolean isCurrent = R3.j.a(currentState, targetState);
                    composerImpl.Z(1157296644);
                    boolean exitChanged = composerImpl.g(isCurrent);
                    Object rememberedExit = composerImpl.P();
                    // exit is rebuilt only when isCurrent changes per g() or nothing is stored
                    // yet. While the transition's current state equals targetState, exit is
                    // app.speech.C_2.b. Otherwise it is the b of a fresh
                    // transformFactory.invoke(scope), which calls the factory a second time apart
                    // from the transform remembered above.
                    if (exitChanged || rememberedExit == emptyMarker) {
                        rememberedExit = R3.j.a(transition.c().c(), targetState) ? app.speech.C_2.b : ((r.s_2) transformFactory.invoke(scope)).b;
                        composerImpl.l0(rememberedExit);
                    }
                    composerImpl.t(false);
                    app.speech.C_2 exit = (app.speech.C_2) rememberedExit;
                    composerImpl.Z(-492369756);
                    Object rememberedTargetModifier = composerImpl.P();
                    i0_2 targetStateHolder = transition.c;
                    if (rememberedTargetModifier == emptyMarker) {
                        boolean isTarget = R3.j.a(targetState, targetStateHolder.getValue());
                        r.i newTargetModifier = new r.i();
                        rememberedTargetModifier = newTargetModifier;
                        newTargetModifier.b = isTarget;
                        composerImpl.l0(rememberedTargetModifier);
                    }
                    composerImpl.t(false);
                    r.i targetModifier = (r.i) rememberedTargetModifier;
                    app.speech.B_2 enter = transform.a;
                    X.o_2 layoutModifier = androidx.compose.ui.layout.a_2.b(baseModifier, new C.Y0_2(transform, 7));
                    // Reassigned on every pass, not only when the r.i is created, so the
                    // remembered instance always carries the current comparison of targetState
                    // with the holder's value.
                    targetModifier.b = R3.j.a(targetState, targetStateHolder.getValue());
                    X.o_2 animatedModifier = layoutModifier.g(targetModifier);
                    r.d_2 visible = new r.d_2(targetState, 0);
                    composerImpl.Z(664245165);
                    boolean disposeChanged = composerImpl.g(exit);
                    Object rememberedDispose = composerImpl.P();
                    // shouldDispose is rebuilt only when g(exit) is true or nothing is stored, so
                    // it wraps the same exit that goes to a_2.a.
                    if (disposeChanged || rememberedDispose == emptyMarker) {
                        rememberedDispose = new v0_2(exit, 12);
                        composerImpl.l0(rememberedDispose);
                    }
                    Q3.e_2 shouldDispose = (Q3.e_2) rememberedDispose;
                    composerImpl.t(false);
                    T.a_2 itemContent = (T.a_2) captured6;
                    V.r_2 visibleStates = (V.r_2) captured4;
                    // The item content receives scope, targetState, the V.r_2 from function4 and
                    // the T.a_2 from function6.
                    T.a_2 animatedContent = T.f_2.b(composerImpl, -616195562, new C.D0_2(scope, targetState, visibleStates, itemContent, 1));
                    androidx.compose.animation.a_2.a((g0_2) captured1, visible, animatedModifier, enter, exit, shouldDispose, animatedContent,
                            composerImpl, 12582912);
                    return unit;
                }
        }
    }

    /**
     * Builds variant 1. function2 supplies the title (c), the headline (d) and the status (e).
     * function3 receives title edits through updateTitle. function5 goes to the message list as an
     * x.w_2. function1 drives the secondary button and function4 the primary button.
     */
    public RecordingScreenCases(e3.u_2 chatActionLambda_placeholder, O_2 functionReference, x.w_2 chatHandle, n3.a_2 appColors, Q3.a_2 actionHandlerFunction, Q3.a_2 actionHandlerFunction2) {
        super(2);
        this.variant = 1;
        this.function2 = chatActionLambda_placeholder;
        this.function3 = functionReference;
        this.function5 = chatHandle;
        this.function6 = appColors;
        this.function1 = actionHandlerFunction;
        this.function4 = actionHandlerFunction2;
    }

    /**
     * Generic constructor for variants 0 and 4, and for any value outside 0 to 4, which reaches
     * the default branch of invoke. The first three arguments go to function1, function2 and
     * function3. The fourth goes to function5, the fifth to function4 and the sixth to function6.
     * So variant 0 expects (j3.z_2, a0_2, String, t0_2, a0_2, n3.a_2). Variant 4 expects (g4.e_2,
     * a0_2, a0_2 holding a Boolean, L_2, a0_2, a0_2). The default branch expects (g0_2, target
     * state, Q3.c_2, r.k_2, V.r_2, T.a_2). A wrong type shows up as ClassCastException when invoke
     * runs, not here.
     */
    public RecordingScreenCases(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        super(2);
        this.variant = variant;
        this.function1 = first;
        this.function2 = second;
        this.function3 = third;
        // Every branch reads the fourth argument through function5 and the fifth through
        // function4, so swapping these two lines changes which object each branch receives.
        this.function5 = fourth;
        this.function4 = fifth;
        this.function6 = sixth;
    }

    /**
     * Builds variant 2. function4 is the V_2 state read throughout the body. function2 and
     * function5 are the source and target picker states. function3 receives the swap click and the
     * header button click. function1 is the action of the full-width button.
     */
    public RecordingScreenCases(n3.a_2 appColors, a0_2 composeStateHolder, a0_2 composeStateHolder2, e3.a0_2 colorScheme, a0_2 composeStateHolder3, Q3.a_2 actionHandlerFunction) {
        super(2);
        this.variant = 2;
        this.function6 = appColors;
        this.function4 = composeStateHolder;
        this.function2 = composeStateHolder2;
        this.function3 = colorScheme;
        this.function5 = composeStateHolder3;
        this.function1 = actionHandlerFunction;
    }
}
