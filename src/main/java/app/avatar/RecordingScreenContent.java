/*
 * Draws one of four screen bodies from a single two-argument function object: a membership page, a
 * live notes recording page, a translation page with language pickers, or one animated item. Each
 * constructor fixes the int variant and fills six untyped final slots. invoke routes each call to
 * the builder for that variant, which casts the slots back to the types it needs. Each builder
 * first tests the changed flags and may return early; otherwise it emits nested layout nodes
 * through one repeated setup sequence and returns D3.m_2.a.
 */
package app.avatar;



import C.I0_2;

import J.H1_2;
import J.I2;
import J.N0_2;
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
import app.notes.TranslateActions;
import app.notes.TranslateButtonContent;
import app.notes.TranslateUiState;
import app.notes.TranslateViewModel;
import app.notes.VisibilityUpdater;
import app.velsavan.LanguageCodes;

import java.util.List;

import q0.G;
import q0.T_2;


import w.H;
import w.M_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable lambda shared by several screens; {@code variant} selects which body {@link #invoke} renders.
 */
public final class RecordingScreenContent extends R3.k_2 implements Q3.e_2 {
    /**
     * Set once per object: the membership constructor stores 3, the notes constructor 1, the
     * translate constructor 2, and the generic constructor whatever it is given. invoke tests it
     * on every call, so one instance always draws the same body.
     */
    public final int variant;
    /**
     * The six slots hold different things per variant and are cast only where they are used. For
     * example, function4 is the finish action in variant 1, the TranslateUiState holder in variant
     * 2 and the MembershipStatus holder in variant 3. Code reading a slot must therefore match the
     * constructor that filled it.
     */
    public final Object function1;
    public final Object function2;
    public final Object function3;
    public final Object function4;
    public final Object function5;
    public final Object function6;

    /**
     * Builds variant 3, which drawMembershipContent draws. The three K1.p_2 arguments go to
     * function1 through function3 and the three a0_2 holders to function4 through function6, in
     * order. The holders are later read as Y0_2, and function2 and function3 are also cast to
     * Q3.a_2, so the objects passed must support those casts.
     */
    public RecordingScreenContent(K1.p_2 function2Slot, K1.p_2 function2Slot2, K1.p_2 function2Slot3, a0_2 mutableBooleanState, a0_2 mutableBooleanState2, a0_2 mutableBooleanState3) {
        // Every constructor passes 2 here, the same count as the two parameters invoke takes.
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
     * Variant 3 body: one column holding the membership header, a spacer, the benefit table, a
     * footnote, two tappable rows and a disclaimer. The three holders are read with getValue on
     * each pass, so a new status, points balance or catalog shows up the next time this runs. The
     * three actions stay fixed from construction.
     */
    private final Object drawMembershipContent(Object params, Object changedArg) {
        L.m_2 composer = (L.m_2) params;
        L.r_2 skipComposer;
        // 0xb keeps bits 0, 1 and 3 of the changed flags, and the body is skipped only when those
        // bits equal exactly 2 and G() also returns true. Worked: changed 6 gives 6 & 0xb = 2, so
        // G() is consulted; changed 3 gives 3, so the body is built. Because of the && order, G()
        // is called only after the mask test passes.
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
            s0.j.i0.getClass();
            s0.n_2 nodeFactory = s0.i.b;
            T.a_2 columnContent = T_2.h(columnModifier);
            // When composerImpl.a is not an L.d_2, the method leaves through L.s_2.H(). If that
            // call returns, throw null raises a NullPointerException, so no node is created on
            // this path.
            if (!(composerImpl.a instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            // Exactly one of o(nodeFactory) and o0() runs for this node, chosen by the O flag. The
            // same flag also forces the key-hash write a few steps below.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            // The measure policy is written first, then the locals, then the key hash, and finally
            // the content goes through W_2.u. Every node in this class repeats the same order.
            L.s_2.T(composerImpl, s0.i.e, columnPolicy);
            L.s_2.T(composerImpl, s0.i.d, columnLocals);
            s0.h_2 setKeyHash = s0.i.f;
            // The key hash is written only on passes where O is set or where Intrinsics.areEqual reports a
            // mismatch between P() and columnKeyHash.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnKeyHash)) {
                W_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
            // function4 and function5 were stored as a0_2 but are read here as Y0_2, and their
            // getValue results are cast to MembershipStatus and PointsBalance. A holder with
            // another value type fails at this point with ClassCastException.
            MembershipStatus status = (MembershipStatus) ((Y0_2) function4).getValue();
            PointsBalance points = (PointsBalance) ((Y0_2) function5).getValue();
            K1.p_2 firstAction = (K1.p_2) function1;
            // function2 is cast to Q3.a_2 and then back to K1.p_2 for the header. The same
            // reference is reused as the first tappable row's action, so one object serves both
            // places.
            Q3.a_2 secondAction = (Q3.a_2) function2;
            membership.ui.MembershipScreensKt.membershipHeader(status, points, firstAction, (K1.p_2) secondAction, composerImpl, 0);
            // 20 is reused for the spacer under the header, for the first tappable row and for the
            // disclaimer. The second tappable row passes 10 instead.
            float sectionSpacing = 20;
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, sectionSpacing));
            Y0_2 catalogState = (Y0_2) function6;
            // The benefit list and the footnote both come from the MembershipCatalog in function6,
            // which is read separately at each use.
            membership.ui.MembershipScreensKt.benefitCompareTable(((MembershipCatalog) catalogState.getValue()).getBenefits(), composerImpl, 8);
            composerImpl.Z(-1021973215);
            String benefitFootnote = ((MembershipCatalog) catalogState.getValue()).getBenefitFootnote();
            // When a4.n_2.j0 returns true for the catalog footnote, string resource 2131755541 is
            // shown in its place; otherwise the catalog text is shown as is. The lookup sits
            // between the Z(-1021973215) call and the t(false) that follows it.
            String stringResource = a4.n_2.j0(benefitFootnote) ? k2.v_2.A(composerImpl, 2131755541) : benefitFootnote;
            composerImpl.t(false);
            // The footnote and the disclaimer share this color and both use size 10, so changing
            // footnoteColor also recolors the disclaimer.
            long footnoteColor = n3.d_2.e;
            long footnoteSize = s4.d_2.H(10);
            float textInset = 4;
            I2.b(stringResource, androidx.compose.foundation.layout.b_2.j(emptyModifier, textInset, 8, 0.0F, 0.0F, 12), footnoteColor,
                    footnoteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131056);
            // Java evaluates arguments left to right, so W_2.o with resource 2131755566 runs
            // before the k2.v_2.A lookup of 2131755567. The W_2.o result is the row's first
            // argument and the lookup its second.
            membership.ui.MembershipScreensKt.tappableRow(W_2.o(emptyModifier, sectionSpacing, composerImpl, 2131755566, composerImpl), k2.v_2.A(composerImpl, 2131755567),
                    secondAction, composerImpl, 0);
            // The second row repeats the pattern with 10 and resources 2131755568 and 2131755569,
            // and takes its action from function3 cast to Q3.a_2.
            membership.ui.MembershipScreensKt.tappableRow(W_2.o(emptyModifier, 10, composerImpl, 2131755568, composerImpl), k2.v_2.A(composerImpl, 2131755569),
                    (Q3.a_2) function3, composerImpl, 0);
            // The disclaimer string also comes from W_2.o, here with 20 and resource 2131755787.
            // It is then drawn with inset 4 through b_2.i.
            String disclaimer = W_2.o(emptyModifier, sectionSpacing, composerImpl, 2131755787, composerImpl);
            long disclaimerSize = s4.d_2.H(10);
            I2.b(disclaimer, androidx.compose.foundation.layout.b_2.i(emptyModifier, textInset, 0.0F, 2), footnoteColor, disclaimerSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 131056);
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, 12));
            // This closing run of t calls follows the last child, the 12-unit spacer, and is
            // reached only when the body was not skipped. drawNotesLive and drawTranslatePage end
            // with the same run.
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        }
        // D3.m_2.a is returned on both the skipped and the drawn path, so the caller cannot tell
        // from the result whether anything was emitted.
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
        // The six slots are copied to locals once at entry and only these copies are used
        // afterward, so every read in one pass sees the same objects.
        Object unit = D3.m_2.a;
        Object captured1 = function1;
        Object captured2 = function2;
        Object captured3 = function3;
        Object captured4 = function4;
        Object captured5 = function5;
        Object captured6 = function6;
            L.m_2 composer = (L.m_2) obj;
            // This is the same skip test as in the membership body, written as nested ifs. The
            // early return happens only when the masked flags equal 2 and G() returns true, and
            // U() runs before it.
            if ((((Number) obj2).intValue() & 0xb) == 2) {
                L.r_2 skipComposer = (L.r_2) composer;
                if (skipComposer.G()) {
                    skipComposer.U();
                    return unit;
                }
            }
            X.l_2 emptyModifier = X.l_2.b;
            X.o_2 fillElement = androidx.compose.foundation.layout.c_2.c;
            // 16 is passed to the column's b_2.g, to the radius of the title field shape, to the
            // headline's b_2.i, to the list's b_2.g and to both button shapes. Changing it moves
            // all of them together.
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
            // hasApplier is computed once and reused for the progress row and the button row
            // below. Those later checks therefore test the applier seen at entry.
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
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnKeyHash)) {
                W_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
            // uiState comes from the final function2 slot, so title, timerText and phase are the
            // snapshot handed to the constructor. A newer NotesUiState appears only when a new
            // RecordingScreenContent is built with it.
            NotesUiState uiState = (NotesUiState) captured2;
            String title = uiState.title;
            NotesViewModel viewModel = (NotesViewModel) captured3;
            // The field's text is uiState.title, and this I0_2, built from viewModel and the
            // updateTitle name and descriptor, is its change callback. An edit is therefore
            // visible in the field only after a new uiState carries it.
            I0_2 onTitleChange = new I0_2(1, viewModel, NotesViewModel.class, "updateTitle", "updateTitle(Ljava/lang/String;)V", 0, 1);
            X.o_2 titleFieldModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
            B.d_2 titleFieldShape = B.e_2.a(contentPadding);
            r1_2 textFieldDefaults = r1_2.a;
            // Only three colors are set here: indicatorColor (d0.s_2.f), containerColor (d0.s_2.c)
            // and the comparison value unspecifiedColor (d0.s_2.g). containerColor is reused for
            // the transcript list and for the secondary button.
            long indicatorColor = d0.s_2.f;
            long containerColor = d0.s_2.c;
            composerImpl.Z(1767617725);
            long unspecifiedColor = d0.s_2.g;
            j0_2 colorScheme = (j0_2) composerImpl.m(l0_2.a);
            composerImpl.Z(-292363577);
            q2 defaultColors = colorScheme.S;
            // Default text field colors are built once per color scheme and cached on it.
            if (defaultColors == null) {
                // Each default is looked up in colorScheme by the index passed to l0_2.c. The
                // disabled variants pass the looked-up color through d0.s_2.b with 0.38 or 0.12,
                // and all four container slots receive d0.s_2.f.
                long focusedTextColor = l0_2.c(colorScheme, 18);
                long unfocusedTextColor = l0_2.c(colorScheme, 18);
                long disabledTextColor = d0.s_2.b(0.38F, l0_2.c(colorScheme, 18));
                long errorTextColor = l0_2.c(colorScheme, 18);
                long defaultContainerColor = d0.s_2.f;
                long cursorColor = l0_2.c(colorScheme, 26);
                long errorCursorColor = l0_2.c(colorScheme, 2);
                // Selection colors are read from the composition local only while the cache is
                // empty. The cached q2 keeps the selection colors from that first build for as
                // long as this colorScheme object holds it.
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
                // The chained assignment stores the new q2 on colorScheme.S and in defaultColors
                // at once, so the code below always works with a non-null q2.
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
            // containerColor differs from unspecifiedColor unless d0.s_2.c equals d0.s_2.g, so
            // both of these container slots take d0.s_2.c. If the two constants were equal, the
            // cached e and f would be used instead.
            long focusedContainerColor = containerColor != unspecifiedColor ? containerColor : defaultColors.e;
            long unfocusedContainerColor = containerColor != unspecifiedColor ? containerColor : defaultColors.f;
            long disabledContainerColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.g;
            long errorContainerColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.h;
            long cursorColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.i;
            long errorCursorColor = unspecifiedColor != unspecifiedColor ? unspecifiedColor : defaultColors.j_2;
            long focusedIndicatorColor = indicatorColor != unspecifiedColor ? indicatorColor : defaultColors.l;
            // This makes the same choice as the line above with the test reversed: the cached m is
            // used only when indicatorColor equals unspecifiedColor.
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
            // Selection colors have no override path here; they are copied straight from the
            // cached q2.
            TextSelectionColors textSelectionColors = defaultColors.k;
            // A fresh q2 is built on every pass from the chosen values, and the cached instance on
            // colorScheme is left unmodified.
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
            // The timer text is drawn at size 28 with weight F0.k_2.g. Its modifier is the b_2.i
            // result unwrapped with X.o_2.real, chained with HorizontalAlignElement(X.b_2.m), and
            // wrapped again with X.o_2.of.
            long headlineSize = s4.d_2.H(28);
            F0.k_2 headlineWeight = F0.k_2.g;
            long textColor = n3.d_2.a;
            X.o_2 headlineModifier = androidx.compose.foundation.layout.b_2.i(emptyModifier, 0.0F, contentPadding, 1);
            X.e_2 centerHorizontally = X.b_2.m;
            X.o_2 centeredHeadlineModifier = X.o_2.of(X.o_2.real(headlineModifier).then(new HorizontalAlignElement(centerHorizontally)));
            I2.b(uiState.timerText, centeredHeadlineModifier, textColor, headlineSize, null, headlineWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 199680, 0, 131024);
            // The hint is resource 2131755364 at size 12 with no modifier, in the same n3.d_2.e
            // color that the membership footnote uses.
            String hint = k2.v_2.A(composerImpl, 2131755364);
            long hintSize = s4.d_2.H(12);
            F0.k_2 hintWeight = F0.k_2.f;
            I2.b(hint, null, n3.d_2.e, hintSize, null, hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 199680, 0, 131026);
            float smallSpacing = 8;
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, smallSpacing));
            // The list modifier is built inside out. w.q_2.a is applied first, then c_2.e with
            // 1.0, then T3.a_2.s with a radius-20 shape, then containerColor through
            // androidx.compose.foundation.a_2.b, and b_2.g with 16 is applied last.
            X.o_2 listModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.c_2.e(w.q_2.a(emptyModifier),
                    1.0F), B.e_2.a(20)), containerColor, app.graphics.E_2.a), contentPadding);
            w.f_2 listArrangement = new w.f_2(10);
            // Rows come from A.b_2 built from the same uiState snapshot with 22, and w.f_2(10) is
            // the arrangement. The list state is the real field of the x.w_2 in function5.
            A.b_2 listContent = new A.b_2(uiState, 22);
            k4.v_2.a(listModifier, ((x.w_2) captured5).real, null, false, listArrangement, null, null, false, listContent, composerImpl,
                    24576, 236);
            float mediumSpacing = 12;
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, mediumSpacing));
            // busy is true only in the Connecting and Summarizing phases. Worked: phase
            // Summarizing gives busy true, a progress row with resource 2131755361, no secondary
            // button and a disabled primary button. Phase Paused gives busy false, no progress row
            // and both buttons enabled.
            RecordingStatus connecting = RecordingStatus.Connecting;
            RecordingStatus status = uiState.phase;
            boolean busy;
            if (status != connecting && status != RecordingStatus.Summarizing) {
                busy = false;
            } else {
                busy = true;
            }
            composerImpl.Z(1420004883);
            n3.a_2 appColors = (n3.a_2) captured6;
            // The progress row repeats the column's node setup with w.L_2 in place of w.p_2,
            // reusing the nodeFactory and setter objects read at the top.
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
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), progressKeyHash)) {
                    W_2.t(progressKeyHash, composerImpl, progressKeyHash, setKeyHash);
                }
                W_2.u(0, progressContent, new D0_2(composerImpl), composerImpl, 2058660585);
                H1_2.a(androidx.compose.foundation.layout.c_2.m(emptyModifier, 18), appColors.a, 2, 0L, 0, composerImpl, 390, 24);
                k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.m(emptyModifier, smallSpacing));
                // Exactly one W_2.n call runs. Summarizing uses key 355817556 and resource
                // 2131755361; every other busy phase uses key 355927637 and resource 2131755341,
                // and since busy allows only two phases, that other phase is Connecting.
                I2.b(status == RecordingStatus.Summarizing ? W_2.n(composerImpl, 355817556, 2131755361, composerImpl, false)
                        : W_2.n(composerImpl, 355927637, 2131755341, composerImpl, false), null, n3.d_2.d, s4.d_2.H(13), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                // This W_2.w call follows the progress row's last child; the button row ends with
                // the same call and the same arguments.
                W_2.w(composerImpl, false, true, false, false);
            }
            // This t(false) runs whether busy was true or not, so the whole if block sits between
            // it and the Z(1420004883) call above.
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
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), buttonRowKeyHash)) {
                W_2.t(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setKeyHash);
            }
            W_2.u(0, buttonRowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            composerImpl.Z(427136082);
            // The secondary button exists only in the Recording and Paused phases, where busy is
            // always false. Whenever it is shown, !busy is therefore true and the button is
            // enabled. It runs the function1 action and shows RecordButtonContent with 0.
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
            // The primary button appears in every phase, takes its color from appColors.a, and is
            // disabled only while busy. It runs the function4 action and shows RecordButtonContent
            // with 1.
            J.O_2 primaryButtonColors = P_2.a(appColors.a, 0L, 0L, 0L, composerImpl, 14);
            T.a_2 primaryButtonContent = T.f_2.b(composerImpl, 1534442003, new RecordButtonContent(uiState, 1));
            n0_2.a((Q3.a_2) captured4, primaryButtonModifier, !busy, primaryButtonShape, primaryButtonColors, null, null, null,
                    null, primaryButtonContent, composerImpl, 805306368, 480);
            W_2.w(composerImpl, false, true, false, false);
            // b2.z_2.e comes after the button row has been closed, with b_2.j using 8 on the plain
            // modifier and flag 6.
            b2.z_2.e(androidx.compose.foundation.layout.b_2.j(emptyModifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13), composerImpl, 6);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
            return unit;
    }

    /**
     * Builds variant 2, the push-to-talk translation page drawn by drawTranslatePage. uiState holds the
     * TranslateUiState read throughout the body; sourcePicker and targetPicker are the pickers' open states;
     * viewModel receives the swap and replay clicks; recordAction is the full-width button's action.
     */
    public RecordingScreenContent(n3.a_2 appColors, a0_2 uiState, a0_2 sourcePicker, TranslateViewModel viewModel, a0_2 targetPicker, Q3.a_2 recordAction) {
        super(2);
        this.variant = 2;
        this.function6 = appColors;
        this.function4 = uiState;
        this.function2 = sourcePicker;
        this.function3 = viewModel;
        this.function5 = targetPicker;
        this.function1 = recordAction;
    }

    /**
     * Variant 2 draws a scrollable column holding the language card, the result card with its
     * full-width button, and the optional translation card. The TranslateUiState in function4 is
     * reread at each use.
     */
    private final Object drawTranslatePage(Object obj, Object obj2) {
        X.l_2 baseModifier = X.l_2.b;
        // P() results are compared with this marker to decide whether a stored click handler must
        // be created.
        Object emptyMarker = L.l_2.a;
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
        // The root column takes fillElement unchanged; every card lives in a second column nested
        // inside it.
        T.a_2 rootContent = T_2.h(fillElement);
        // applier is read once, and every later check, including those for the result and
        // translation cards, tests this same reference.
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
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rootKeyHash)) {
            W_2.t(rootKeyHash, composerImpl, rootKeyHash, setKeyHash);
        }
        W_2.u(0, rootContent, new D0_2(composerImpl), composerImpl, 2058660585);
        // The inner column starts from w.q_2.a and c_2.e with 1.0, then passes through k4.v_2.y
        // with the state from k4.v_2.s. After that, b_2.g applies 16, the same value used by w.f_2
        // as the column's arrangement.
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
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnKeyHash)) {
            W_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
        X.o_2 fullWidthModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
        // All three cards use corner radius 24 and b_2.g with 20. The language and result cards
        // share d0.s_2.c, while the translation card uses appColors.f.
        float cornerRadius = 24;
        X.o_2 clippedModifier = T3.a_2.s(fullWidthModifier, B.e_2.a(cornerRadius));
        long cardBackground = d0.s_2.c;
        androidx.compose.ui.graphics.Shape backgroundShape = app.graphics.E_2.a;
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
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), languageCardKeyHash)) {
            W_2.t(languageCardKeyHash, composerImpl, languageCardKeyHash, setKeyHash);
        }
        W_2.u(0, languageCardContent, new D0_2(composerImpl), composerImpl, 2058660585);
        // The card title is resource 2131755378 at size 14, with weight F0.k_2.g and color
        // n3.d_2.a.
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
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), languageRowKeyHash)) {
            W_2.t(languageRowKeyHash, composerImpl, languageRowKeyHash, setKeyHash);
        }
        W_2.u(0, languageRowContent, new D0_2(composerImpl), composerImpl, 2058660585);
        List languages = LanguageCodes.supportedLanguages;
        Y0_2 uiState = (Y0_2) captured4;
        // Both labels are display names of the codes as read from the holder on this pass:
        // sourceCode here, targetCode for the second picker.
        String sourceLanguage = LanguageCodes.toDisplayName(((TranslateUiState) uiState.getValue()).sourceCode);
        composerImpl.Z(-1933725352);
        // The source click handler is rebuilt and stored only when g(uiState) returns true or P()
        // yields emptyMarker; otherwise the stored VisibilityUpdater is reused. It is built from
        // the holders themselves, uiState and the sourcePicker in function2, with 0, not from a
        // snapshot of the state.
        boolean sourceChanged = composerImpl.g(uiState);
        Object rememberedSourceClick = composerImpl.P();
        if (sourceChanged || rememberedSourceClick == emptyMarker) {
            a0_2 sourcePickerState = (a0_2) captured2;
            a0_2 uiStateHolder = (a0_2) uiState;
            rememberedSourceClick = new VisibilityUpdater(uiStateHolder, sourcePickerState, 0);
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
        // Swapping is allowed only when the state is neither recording nor translating. Worked:
        // recording false and translating true gives swapEnabled false, and that false is what
        // foundation.a_2.f receives along with TranslateActions(viewModel, 0).
        if (!((TranslateUiState) uiState.getValue()).recording && !((TranslateUiState) uiState.getValue()).translating) {
            swapEnabled = true;
        } else {
            swapEnabled = false;
        }
        TranslateViewModel viewModel = (TranslateViewModel) captured3;
        N0_2.a(swapIcon, null, androidx.compose.foundation.a_2.f(swapIconModifier, swapEnabled, new TranslateActions(viewModel, 0), 6),
                iconTint, composerImpl, 48, 0);
        String targetLanguage = LanguageCodes.toDisplayName(((TranslateUiState) uiState.getValue()).targetCode);
        composerImpl.Z(-1933703976);
        // The target handler follows the same rule, using key -1933703976, the targetPicker holder
        // from function5, and 1.
        boolean targetChanged = composerImpl.g(uiState);
        Object rememberedTargetClick = composerImpl.P();
        if (targetChanged || rememberedTargetClick == emptyMarker) {
            a0_2 targetPickerState = (a0_2) captured5;
            a0_2 uiStateHolder = (a0_2) uiState;
            rememberedTargetClick = new VisibilityUpdater(uiStateHolder, targetPickerState, 1);
            composerImpl.l0(rememberedTargetClick);
        }
        Q3.a_2 onTargetClick = (Q3.a_2) rememberedTargetClick;
        composerImpl.t(false);
        l0.c_2.k(targetLanguage, onTargetClick, M_2.a(1.0F), composerImpl, 0);
        // These two W_2.w calls close the language row first and then the language card.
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
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), resultCardKeyHash)) {
            W_2.t(resultCardKeyHash, composerImpl, resultCardKeyHash, setKeyHash);
        }
        W_2.u(0, resultCardContent, new D0_2(composerImpl), composerImpl, 2058660585);
        String resultText;
        // The result text is chosen by priority: translating first, then recording, then
        // recognized text for which a4.n_2.j0 returns false, then a fallback resource. Worked:
        // translating false and recording true picks resource 2131755371 even when recognized text
        // is present.
        if (((TranslateUiState) uiState.getValue()).translating) {
            resultText = W_2.n(composerImpl, -6627120, 2131755377, composerImpl, false);
        } else if (((TranslateUiState) uiState.getValue()).recording) {
            resultText = W_2.n(composerImpl, -6624242, 2131755371, composerImpl, false);
        } else if (!a4.n_2.j0(((TranslateUiState) uiState.getValue()).recognized)) {
            // Each of the four branches uses its own key: -6627120, -6624242, -6620923 and
            // -6619633. This one calls Z and t(false) directly, while the other three pass their
            // keys to W_2.n.
            composerImpl.Z(-6620923);
            composerImpl.t(false);
            resultText = ((TranslateUiState) uiState.getValue()).recognized;
        } else {
            resultText = W_2.n(composerImpl, -6619633, 2131755373, composerImpl, false);
        }
        composerImpl.Z(-6616634);
        // The label 2131755369 and its 8-unit spacer appear only when j0 returns false for
        // recognized and recording is false. Worked: translating true with recognized text and
        // recording false shows the label above the translating message.
        if (!a4.n_2.j0(((TranslateUiState) uiState.getValue()).recognized) && !((TranslateUiState) uiState.getValue()).recording) {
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
        // The result text uses size 14, color n3.d_2.c and line height 22; the translation text
        // below keeps the same color with line height 24.
        I2.b(resultText, null, resultColor, resultSize, null, null, null, 0L, null, null, s4.d_2.H(22), 0, false, 0, 0, null,
                null, composerImpl, 3072, 6, 130034);
        k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(emptyModifier, spacing));
        // The main button is disabled only while translating. During recording it stays enabled,
        // and its color switches from appColors.a to the fixed value built from the literal.
        boolean buttonEnabled = !((TranslateUiState) uiState.getValue()).translating;
        X.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(emptyModifier,
                1.0F), 48);
        B.d_2 buttonShape = B.e_2.a(spacing);
        H buttonDefaults = P_2.a;
        long buttonColor;
        if (((TranslateUiState) uiState.getValue()).recording) {
            buttonColor = app.graphics.E_2.c(4294197086L);
        } else {
            buttonColor = appColors.a;
        }
        J.O_2 buttonColors = P_2.a(buttonColor, 0L, 0L, 0L, composerImpl, 14);
        a0_2 uiStateHolder = (a0_2) uiState;
        // TranslateButtonContent receives the holder itself with 0, not the TranslateUiState read
        // on this pass.
        T.a_2 buttonContent = T.f_2.b(composerImpl, 32289996, new TranslateButtonContent(uiStateHolder, 0));
        n0_2.a((Q3.a_2) captured1, buttonModifier, buttonEnabled, buttonShape, buttonColors, null, null, null, null,
                buttonContent, composerImpl, 805306416, 480);
        W_2.w(composerImpl, false, true, false, false);
        composerImpl.Z(-879126249);
        // The translation card is built only when a4.n_2.j0 returns false for translated. The
        // Z(-879126249) call before the if and the W_2.w call after it run in either case.
        if (!a4.n_2.j0(((TranslateUiState) uiState.getValue()).translated)) {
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
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), translationCardKeyHash)) {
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
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), headerRowKeyHash)) {
                W_2.t(headerRowKeyHash, composerImpl, headerRowKeyHash, setKeyHash);
            }
            W_2.u(0, headerRowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            String translationLabel = k2.v_2.A(composerImpl, 2131755372);
            long translationLabelSize = s4.d_2.H(12);
            F0.k_2 translationLabelWeight = F0.k_2.f;
            I2.b(translationLabel, null, appColors.b, translationLabelSize, null, translationLabelWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
            // The header row holds the label first and then n0_2.i, which runs
            // TranslateActions(viewModel, 1) and shows T2.A_2 built from appColors and 3.
            n0_2.i(new TranslateActions(viewModel, 1), null, false, null, null, null, null, null, null,
                    T.f_2.b(composerImpl, 1291522465, new T2.A_2(appColors, 3)), composerImpl, 805306368, 510);
            W_2.w(composerImpl, false, true, false, false);
            // translated is read from the holder again rather than reusing the value tested above,
            // and it is drawn with b_2.j using 8.
            String translation = ((TranslateUiState) uiState.getValue()).translated;
            long translationSize = s4.d_2.H(14);
            long translationLineHeight = s4.d_2.H(24);
            I2.b(translation, androidx.compose.foundation.layout.b_2.j(emptyModifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13),
                    resultColor, translationSize, null, null, null, 0L, null, null, translationLineHeight, 0, false, 0, 0, null,
                    null, composerImpl, 3120, 6, 130032);
            // This W_2.w call ends the translation card; the header row inside it was ended by its
            // own call a few steps earlier.
            W_2.w(composerImpl, false, true, false, false);
        }
        // The arguments false, false, true, false differ from the false, true, false, false used
        // to end rows and cards. This call follows the optional translation card whether or not
        // that card was built.
        W_2.w(composerImpl, false, false, true, false);
        composerImpl.t(false);
        // b2.z_2.e comes after the inner column, with b_2.h using 16 and 8, and is followed by the
        // closing run of t calls.
        b2.z_2.e(androidx.compose.foundation.layout.b_2.h(emptyModifier, spacing, smallSpacing), composerImpl, 6);
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        return unit;
    }


    /**
     * The default branch, moved back from RecordingScreenCases.java:
     * Default variant: one item in androidx.compose.animation.a_2.a over the g0_2 in
     * function1, with function2 as its target state. Enter and exit come from the r.s_2
     * built by the Q3.c_2 in function3.
     */
    private final Object drawAnimatedItem(Object obj, Object obj2) {
        X.l_2 baseModifier = X.l_2.b;
        Object emptyMarker = L.l_2.a;
        Object captured2 = function2;
        Object unit = D3.m_2.a;
        Object captured4 = function4;
        Object captured6 = function6;
        Object captured5 = function5;
        Object captured3 = function3;
        Object captured1 = function1;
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
        // The transform is built once, by applying the factory in function3 to the r.k_2 in
        // function5, and is then reused. Only the emptyMarker test guards it, so later passes keep
        // the first r.s_2 even if the factory would now return something else.
        Object rememberedTransform = composerImpl.P();
        Q3.c_2 transformFactory = (Q3.c_2) captured3;
        r.k_2 scope = (r.k_2) captured5;
        if (rememberedTransform == emptyMarker) {
            rememberedTransform = (r.s_2) transformFactory.invoke(scope);
            composerImpl.l0(rememberedTransform);
        }
        composerImpl.t(false);
        r.s_2 transform = (r.s_2) rememberedTransform;
        app.state.g0_2 transition = (app.state.g0_2) captured1;
        Object currentState = transition.c().c();
        Object targetState = function2;
        // Intrinsics.areEqual also treats two nulls as equal, so a null target matches a null
        // value from transition.c().c().
        Boolean isCurrent = Intrinsics.areEqual(currentState, targetState);
        composerImpl.Z(1157296644);
        boolean exitChanged = composerImpl.g(isCurrent);
        Object rememberedExit = composerImpl.P();
        // exit is recomputed only when g(isCurrent) returns true or nothing is stored yet. Worked:
        // if transition.c().c() yields the target, exit is app.speech.C_2.b; otherwise the factory
        // is invoked again and the b field of that new r.s_2 is used, not the one remembered
        // above.
        if (exitChanged || rememberedExit == emptyMarker) {
            rememberedExit = Intrinsics.areEqual(transition.c().c(), targetState) ? app.speech.C_2.b : ((r.s_2) transformFactory.invoke(scope)).b;
            composerImpl.l0(rememberedExit);
        }
        composerImpl.t(false);
        app.speech.C_2 exit = (app.speech.C_2) rememberedExit;
        composerImpl.Z(-492369756);
        Object rememberedTargetModifier = composerImpl.P();
        L.i0_2 targetStateHolder = transition.c;
        // The r.i is created once, with b set by comparing the target to transition.c's value. b
        // is then reassigned the same comparison on every pass, so the stored object matches the
        // current pass.
        if (rememberedTargetModifier == emptyMarker) {
            boolean isTarget = Intrinsics.areEqual(targetState, targetStateHolder.getValue());
            r.i newTargetModifier = new r.i();
            rememberedTargetModifier = newTargetModifier;
            newTargetModifier.b = isTarget;
            composerImpl.l0(rememberedTargetModifier);
        }
        composerImpl.t(false);
        r.i targetModifier = (r.i) rememberedTargetModifier;
        app.speech.B_2 enter = transform.a;
        // The plain modifier goes through androidx.compose.ui.layout.a_2.b with C.Y0_2 built from
        // the remembered transform and 7. The r.i is then chained on through g.
        X.o_2 layoutModifier = androidx.compose.ui.layout.a_2.b(baseModifier, new C.Y0_2(transform, 7));
        targetModifier.b = Intrinsics.areEqual(targetState, targetStateHolder.getValue());
        X.o_2 animatedModifier = layoutModifier.g(targetModifier);
        // r.d_2 wraps the target with 0 and is passed as the second argument of
        // androidx.compose.animation.a_2.a.
        r.d_2 visible = new r.d_2(targetState, 0);
        composerImpl.Z(664245165);
        // The C.v0_2 built from exit and 12 is rebuilt only when g(exit) returns true or nothing
        // is stored yet.
        boolean disposeChanged = composerImpl.g(exit);
        Object rememberedDispose = composerImpl.P();
        if (disposeChanged || rememberedDispose == emptyMarker) {
            rememberedDispose = new C.v0_2(exit, 12);
            composerImpl.l0(rememberedDispose);
        }
        Q3.e_2 shouldDispose = (Q3.e_2) rememberedDispose;
        composerImpl.t(false);
        T.a_2 itemContent = (T.a_2) captured6;
        V.r_2 visibleStates = (V.r_2) captured4;
        // The item content is C.D0_2 built from the scope, the target, the V.r_2 in function4 and
        // the T.a_2 in function6 with 1. T.f_2.b wraps it under key -616195562.
        T.a_2 animatedContent = T.f_2.b(composerImpl, -616195562, new C.D0_2(scope, targetState, visibleStates, itemContent, 1));
        // function1 is cast again instead of reusing transition; it is the same reference, so both
        // casts name one g0_2.
        androidx.compose.animation.a_2.a((app.state.g0_2) captured1, visible, animatedModifier, enter, exit, shouldDispose, animatedContent,
                composerImpl, 12582912);
        // As in the other builders, D3.m_2.a is returned on both the skipped and the drawn path.
        return unit;
    }

    /**
     * Generic constructor for the default branch (and for variants 0 and 4, which RecordingScreenCases draws). The
     * first three arguments go to function1, function2 and function3. The fourth goes to function5, the fifth to
     * function4 and the sixth to function6. The default branch expects (g0_2, target state, Q3.c_2, r.k_2, V.r_2,
     * T.a_2). A wrong type shows up as ClassCastException when invoke runs, not here.
     */
    public RecordingScreenContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        super(2);
        // Any int is accepted here, and invoke gives special handling only to 1, 2 and 3.
        this.variant = variant;
        this.function1 = first;
        this.function2 = second;
        this.function3 = third;
        this.function5 = fourth;
        this.function4 = fifth;
        this.function6 = sixth;
    }

    /**
     * Dispatch is by exact value: 1 goes to drawNotesLive, 2 to drawTranslatePage, 3 to
     * drawMembershipContent, and any other value reaches drawAnimatedItem. Each builder casts obj
     * to the composer type and obj2 to Number.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 4 are in RecordingScreenCases.java (README, left out).
        if (variant == 1) {
            return drawNotesLive(obj, obj2);
        }
        if (variant == 2) {
            return drawTranslatePage(obj, obj2);
        }
        if (variant == 3) {
            return drawMembershipContent(obj, obj2);
        }
        return drawAnimatedItem(obj, obj2);
    }
}
