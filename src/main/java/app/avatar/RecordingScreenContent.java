package app.avatar;



import C.I0_2;

import J.H1_2;
import J.I2;
import J.P_2;
import J.j0_2;
import J.l0_2;
import J.n0_2;
import J.q2;
import J.r1_2;
import J.x1_2;

import L.D0_2;
import L.Y0_2;
import L.a0_2;
import L.m0_2;



import androidx.fragment.app.W_2;

import com.pd.earbuds2.membership.MembershipCatalog;
import com.pd.earbuds2.membership.MembershipStatus;
import com.pd.earbuds2.membership.PointsBalance;




import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.notes.NotesUiState;
import app.notes.NotesViewModel;
import app.notes.RecordButtonContent;
import app.notes.RecordingStatus;

import q0.G;
import q0.T_2;


import w.H;
import w.M_2;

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
     * Builds variant 1, the notes live page's body. function2 supplies the title, the timer and the
     * phase. function3 receives title edits through updateTitle. function5 goes to the message list.
     * function1 (the pause and resume action) drives the secondary button and function4 (the start
     * and finish action) the primary button.
     */
    public RecordingScreenContent(NotesUiState uiState, NotesViewModel viewModel, x.w_2 listState, n3.a_2 appColors, Q3.a_2 toggleAction, Q3.a_2 finishAction) {
        super(2);
        this.variant = 1;
        this.function2 = uiState;
        this.function3 = viewModel;
        this.function5 = listState;
        this.function6 = appColors;
        this.function1 = toggleAction;
        this.function4 = finishAction;
    }

    /**
     * Variant 1 body: a title field, the timer as headline, a hint, the transcript list, an
     * optional progress row and the button row, all driven by the NotesUiState in function2.
     */
    private final Object drawNotesLive(Object obj, Object obj2) {
        Object unit = D3.m_2.a;
        Object captured1 = function1;
        Object captured2 = function2;
        Object captured3 = function3;
        Object captured4 = function4;
        Object captured5 = function5;
        Object captured6 = function6;
            L.m_2 composer = (L.m_2) obj;
            if ((((Number) obj2).intValue() & 0xb) == 2) {
                L.r_2 skipComposer = (L.r_2) composer;
                if (skipComposer.G()) {
                    skipComposer.U();
                    return unit;
                }
            }
            X.l_2 emptyModifier = X.l_2.b;
            X.o_2 fillElement = androidx.compose.foundation.layout.c_2.c;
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
            NotesUiState uiState = (NotesUiState) captured2;
            String title = uiState.title;
            NotesViewModel viewModel = (NotesViewModel) captured3;
            // Every edit in the title field goes to updateTitle on function3. The field
            // shows uiState.c from function2.
            I0_2 onTitleChange = new I0_2(1, viewModel, NotesViewModel.class, "updateTitle", "updateTitle(Ljava/lang/String;)V", 0, 1);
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
                TextSelectionColors textSelectionColors = (TextSelectionColors) composerImpl.m(TextSelectionColorsKt.getLocalTextSelectionColors());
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
            TextSelectionColors textSelectionColors = defaultColors.k;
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
            x1_2.a(title, onTitleChange, titleFieldModifier, false, false, null, null, null, null, null, null, null, null,
                    false, null, null, null, false, 0, 0, null, titleFieldShape, textFieldColors, composerImpl, 12583296, 0, 0);
            long headlineSize = s4.d_2.H(28);
            F0.k_2 headlineWeight = F0.k_2.g;
            long textColor = n3.d_2.a;
            X.o_2 headlineModifier = androidx.compose.foundation.layout.b_2.i(emptyModifier, 0.0F, contentPadding, 1);
            X.e_2 centerHorizontally = X.b_2.m;
            X.o_2 centeredHeadlineModifier = X.o_2.of(X.o_2.real(headlineModifier).then(new HorizontalAlignElement(centerHorizontally)));
            I2.b(uiState.timerText, centeredHeadlineModifier, textColor, headlineSize, null, headlineWeight, null, 0L, null, null, 0L, 0,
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
            k4.v_2.a(listModifier, ((x.w_2) captured5).real, null, false, listArrangement, null, null, false, listContent, composerImpl,
                    24576, 236);
            float mediumSpacing = 12;
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, mediumSpacing));
            RecordingStatus connecting = RecordingStatus.Connecting;
            RecordingStatus status = uiState.phase;
            boolean busy;
            // busy is true only for Connecting and Summarizing. It adds the progress row
            // and disables the primary button. The secondary button is drawn only for
            // Recording and Paused, which are never busy, so it is always enabled when
            // present. Example: Summarizing gives the progress row with string 2131755361,
            // a disabled primary button and no secondary button.
            if (status != connecting && status != RecordingStatus.Summarizing) {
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
                I2.b(status == RecordingStatus.Summarizing ? W_2.n(composerImpl, 355817556, 2131755361, composerImpl, false)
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
            if (status == RecordingStatus.Recording || status == RecordingStatus.Paused) {
                X.o_2 secondaryButtonModifier = androidx.compose.foundation.layout.c_2.g(M_2.a(1.0F), 48);
                B.d_2 secondaryButtonShape = B.e_2.a(contentPadding);
                J.O_2 secondaryButtonColors = P_2.a(containerColor, textColor, 0L, 0L, composerImpl, 12);
                T.a_2 secondaryButtonContent = T.f_2.b(composerImpl, -1734708562, new RecordButtonContent(uiState, 0));
                n0_2.a((Q3.a_2) captured1, secondaryButtonModifier, !busy, secondaryButtonShape, secondaryButtonColors, null,
                        null, null, null, secondaryButtonContent, composerImpl, 805306368, 480);
            }
            composerImpl.t(false);
            X.o_2 primaryButtonModifier = androidx.compose.foundation.layout.c_2.g(M_2.a(1.0F), 48);
            B.d_2 primaryButtonShape = B.e_2.a(contentPadding);
            H buttonDefaults = P_2.a;
            J.O_2 primaryButtonColors = P_2.a(appColors.a, 0L, 0L, 0L, composerImpl, 14);
            T.a_2 primaryButtonContent = T.f_2.b(composerImpl, 1534442003, new RecordButtonContent(uiState, 1));
            n0_2.a((Q3.a_2) captured4, primaryButtonModifier, !busy, primaryButtonShape, primaryButtonColors, null, null, null,
                    null, primaryButtonContent, composerImpl, 805306368, 480);
            W_2.w(composerImpl, false, true, false, false);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
            return unit;
    }

    /**
     * Draws the body chosen by variant. obj must be an L.m_2, and it is cast to L.r_2 wherever
     * nodes are emitted. obj2 must be a Number. Every branch returns D3.m_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0, 2 and 4 and the default branch are in RecordingScreenCases.java (README, left out).
        if (variant == 1) {
            return drawNotesLive(obj, obj2);
        }
        return drawMembershipContent(obj, obj2);
    }
}
