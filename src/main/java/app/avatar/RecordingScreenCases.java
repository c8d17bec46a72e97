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

import Y2.S_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.fragment.app.W_2;

import com.pd.earbuds2.membership.MembershipCatalog;
import com.pd.earbuds2.membership.MembershipStatus;
import com.pd.earbuds2.membership.PointsBalance;


import app.notes.Q_2;
import app.notes.V_2;

import java.util.List;

import app.voicechat.t0_2;

import q0.G;
import q0.T_2;

import app.state.g0_2;

import w.H;
import w.M_2;

/**
 * RecordingScreenContent's variants other than 1 (the notes live page) and 3 (the membership overview's
 * content), moved out of RecordingScreenContent.java: they wait on README's left-out list.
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
