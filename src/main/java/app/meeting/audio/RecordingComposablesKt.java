/*
 * Renders a set of Jetpack Compose screens and widgets, along with the plain helpers they rely on.
 * GenerationDetails and RecordingDialog both read viewModel.state and wrap their content in the
 * s4.d_2.e scaffold call. RecordingStatusCard builds a card with a status header, a progress bar
 * and two buttons, and formats its time with formatDuration. MarkdownText walks text line by line,
 * using the four RegexRule fields to tell headings, list items and paragraphs apart, and passes
 * every piece of text through parseBold. Each composable ends by storing a lambda on the scope
 * returned by x(), rebuilt from its original arguments and the caller's changed value.
 */
package app.meeting.audio;

import C.S_2;


import J.I2;
import J.K_2;
import J.M0_2;
import J.N0_2;
import J.P_2;
import J.n0_2;

import L.D0_2;
import L.Y0_2;
import L.a0_2;
import L.f0_2;
import L.m0_2;
import L.r0_2;

import android.content.Context;

import app.avatar.ScreenLambda;

import app.graphics.E_2;

import app.minutes.MeetingRecord;
import app.minutes.MinutesUiState;
import app.minutes.MinutesViewModel;
import app.minutes.RecordingPhase;
import app.minutes.RecordingStatus;
import app.minutes.Theme;

import app.nav.graph.NavigateAction;
import app.nav.graph.NavigationActionHandler;
import app.nav.graph.NavigationActionLambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.audio.v_2;
import app.audio.x_2;

import q0.G;
import q0.T_2;

import app.state.AnimatedFloatState;

import app.minutes.MinutesHtml;

import regex.RegexMatch;

import strings.RegexRule;

import t0.O_2;

import w.H;
import w.L_2;
import w.M_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class has only static members, and being abstract it cannot be instantiated.
 */
public abstract class RecordingComposablesKt {
    /**
     * Shows the record whose id equals generationId. Colors, the lookup result, a remembered Theme
     * and a tab selection are handed to two content lambdas passed to s4.d_2.e.
     */
    public static final void GenerationDetails(MinutesViewModel viewModel, String generationId, NavigateAction coroutineScope, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-1133582452);
        n3.a_2 colors = n3.c_2.b(composerImpl);
        Context context = (Context) composerImpl.m(O_2.b);
        Y0_2 uiState = t3.a_2.r(viewModel.state, composerImpl);
        // Look up the generation with the requested id
        Iterator iterator = ((Iterable) ((MinutesUiState) uiState.getValue()).records).iterator();
        // If no record has a matching id, the loop leaves found as null. If several records share
        // the id, the first one wins.
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((MeetingRecord) found).id, generationId));
        // generation can be null here, and it is passed as is into onAction, q_2 and
        // SessionScreenContent.
        MeetingRecord generation = (MeetingRecord) found;
        // Intrinsics.areEqual is null-safe, so a null sharingRecordId just gives false.
        boolean isSelected = Intrinsics.areEqual(((MinutesUiState) uiState.getValue()).sharingRecordId, generationId);
        long primaryColor = colors.a;
        composerImpl.Z(-146336323);
        // The four color checks are ORed into invalid, so a change in any one of a, b, f or h
        // forces the Theme below to be rebuilt.
        boolean invalid = composerImpl.f(primaryColor);
        long colorB = colors.b;
        invalid = invalid | composerImpl.f(colorB);
        long colorF = colors.f;
        invalid = invalid | composerImpl.f(colorF);
        long colorH = colors.h;
        invalid = invalid | composerImpl.f(colorH);
        Object hexColorsState = composerImpl.P();
        Object emptySlot = L.l_2.a;
        // The Theme is rebuilt when invalid is set or the stored value is still the emptySlot
        // marker. Otherwise the Theme stored on the previous pass is reused.
        if (invalid || hexColorsState == emptySlot) {
            // colors.a is read again here rather than through primaryColor; both hold the same
            // value.
            hexColorsState = new Theme(RecordingComposablesKt.toHexColor(colors.a), RecordingComposablesKt.toHexColor(colorB), RecordingComposablesKt.toHexColor(colorF), RecordingComposablesKt.toHexColor(colorH));
            composerImpl.l0(hexColorsState);
        }
        Theme hexColors = (Theme) hexColorsState;
        composerImpl.t(false);
        // The action lambda captures the Theme's hex strings and the context, which lets it use
        // the colors and Android resources without reading the composer again.
        Q3.a_2 onAction = v_2.r(new Q0.i(generation, viewModel, generationId, hexColors, context), composerImpl);
        composerImpl.Z(-146276938);
        Object selectedTabState = composerImpl.P();
        // The tab selection is created from L.s_2.L(1) only when nothing is stored yet. After
        // that, the existing state object is kept.
        if (selectedTabState == emptySlot) {
            selectedTabState = L.s_2.L(1);
            composerImpl.l0(selectedTabState);
        }
        f0_2 selectedTab = (f0_2) selectedTabState;
        composerImpl.t(false);
        // Four tab titles come from string resources in a fixed order. SessionScreenContent
        // receives them together with selectedTab.
        List tabTitles = E3.o_2.i0(new String[]{k2.v_2.A(composerImpl, 2131755196), k2.v_2.A(composerImpl, 2131755194),
                k2.v_2.A(composerImpl, 2131755193), k2.v_2.A(composerImpl, 2131755195)});
        s4.d_2.e(k2.v_2.A(composerImpl, 2131755187), coroutineScope,
                T.f_2.b(composerImpl, 812461204, new q_2(generation, onAction, isSelected, colors)),
                T.f_2.b(composerImpl, 734470933, new app.flow.SessionScreenContent(generation, viewModel, colors, tabTitles, selectedTab, 3)), composerImpl,
                changed >> 3 & 0x70 | 0xd80, 0);
        // The stored lambda carries the unmodified changed value and the same four arguments,
        // which lets the call be repeated exactly.
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new S_2(viewModel, generationId, coroutineScope, changed, 12);
        }
    }

    // Matches list items: group 1 is the indent, group 2 the marker, group 3 the text
    public static final RegexRule LIST_ITEM_REGEX = MinutesHtml.listItemPattern;
    // Heading line; group 1 is the heading text
    public static final RegexRule HEADING_REGEX = MinutesHtml.headingPattern;
    /**
     * This rule is used only in MarkdownText's heading test. The heading text is taken from group
     * 1 of HEADING_REGEX alone, so a line that matches only this rule keeps its whole trimmed
     * text.
     */
    public static final RegexRule ALTERNATE_HEADING_REGEX = MinutesHtml.subheadingPattern;
    /**
     * This is the last of the three heading alternatives. As with the rule above, a match here
     * alone leaves the heading as the full trimmed line.
     */
    public static final RegexRule FALLBACK_HEADING_REGEX = MinutesHtml.titlePattern;

    /**
     * Builds three action lambdas and one pending holder, then passes them, along with uiState,
     * viewModel and snackbarHostState, into a single content lambda. Unlike GenerationDetails, no
     * actions slot is given; the third argument to e is null.
     */
    public static final void RecordingDialog(MinutesViewModel viewModel, NavigateAction coroutineScope, NavigationActionHandler snackbarHostState, NavigationActionLambda interaction, ControlAction getLauncher, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-1944729434);
        Context context = (Context) composerImpl.m(O_2.b);
        a0_2 uiState = t3.a_2.r(viewModel.state, composerImpl);
        // onLaunch captures the Android context and getLauncher. onToggle captures viewModel and
        // the collected uiState, so it sees the latest state when it is invoked.
        Q3.a_2 onLaunch = v_2.r(new C.n_2(23, context, getLauncher), composerImpl);
        Q3.a_2 onToggle = v_2.r(new C.n_2(22, viewModel, uiState), composerImpl);
        Q3.a_2 onStop = v_2.r(new ControlAction(viewModel, 0), composerImpl);
        composerImpl.Z(2098153752);
        Object pendingState = composerImpl.P();
        // pending starts from L.s_2.M(null, L.W_2.f) only on the first pass. Later passes reuse
        // the same object.
        if (pendingState == L.l_2.a) {
            pendingState = L.s_2.M(null, L.W_2.f);
            composerImpl.l0(pendingState);
        }
        a0_2 pending = (a0_2) pendingState;
        composerImpl.t(false);
        s4.d_2.e(k2.v_2.A(composerImpl, 2131755197), coroutineScope, null,
                T.f_2.b(composerImpl, 706974703, new ComposeScreenLambda(onLaunch, onToggle, onStop, uiState, viewModel, pending, snackbarHostState)),
                composerImpl, changed & 0x70 | 0xc00, 4);
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new J.Y0_2(viewModel, coroutineScope, snackbarHostState, interaction, getLauncher, changed, 2);
        }
    }

    /**
     * The card holds a header row with an icon, a status label and the elapsed time, then a thin
     * progress track, then a row with a pause/resume button and a stop button. Both buttons share
     * the width equally.
     */
    public static final void RecordingStatusCard(RecordingPhase state, long durationMs, Q3.a_2 onPauseResume, Q3.a_2 onStop, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(2098986969);
        int dirty;
        // Each parameter owns a 3-bit slot in changed: bits 1..3 for state, 4..6 for durationMs,
        // 7..9 for onPauseResume and 10..12 for onStop. A zero slot means the caller gave no
        // information, and the code fills in 4 or 2 depending on the comparison result.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(durationMs) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onPauseResume) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onStop) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 plus two bits of each slot. The masked value equals 1170
        // (2+16+128+1024) only when every slot holds its lower code and bit 0 is clear; in that
        // case, and when G() agrees, the body is not rebuilt.
        if ((dirty & 0x16db) == 1170 && composerImpl.G()) {
            composerImpl.U();
        } else {
            n3.a_2 colors = n3.c_2.b(composerImpl);
            // Repeating 0..1 animation driving the progress bar while recording
            AnimatedFloatState progress = s.d_2.e(s.d_2.o("recording", composerImpl, 0), 0.0F, 1.0F, s.d_2.n(s.d_2.q(1200, 0, s.z_2.c, 2), 1, 4),
                    "progress", composerImpl, 29112, 0);
            X.l_2 modifier = X.l_2.b;
            // The card fills the full width with a 20 corner rounding. It then gets the background
            // color d0.s_2.c and 16 padding, in the order shown.
            X.o_2 cardModifier = T3.a_2.s(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), B.e_2.a(20));
            long cardColor = d0.s_2.c;
            androidx.compose.ui.graphics.Shape rectShape = E_2.a;
            X.o_2 paddedCard = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(cardModifier, cardColor, rectShape), 16);
            composerImpl.Z(-483455358);
            G columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl);
            composerImpl.Z(-1323940314);
            int columnHash = composerImpl.P;
            m0_2 columnLocals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 nodeFactory = s0.i.b;
            T.a_2 columnContent = T_2.h(paddedCard);
            // hasApplier is computed once and checked before each of the four nested layouts. If
            // it is false, the method ends by throwing, through L.s_2.H() or the
            // NullPointerException from throw null.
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
            s0.h_2 setHash = s0.i.f;
            // The setHash step runs only when O is set or the stored value differs from
            // columnHash. This keeps an unchanged hash from being written again on every pass.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnHash)) {
                androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
            X.f_2 centerVertically = X.b_2.j;
            composerImpl.Z(693286680);
            G headerPolicy = L_2.a(w.i.a, centerVertically, composerImpl);
            composerImpl.Z(-1323940314);
            int headerHash = composerImpl.P;
            m0_2 headerLocals = composerImpl.p();
            T.a_2 headerContent = T_2.h(modifier);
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
            L.s_2.T(composerImpl, setMeasurePolicy, headerPolicy);
            L.s_2.T(composerImpl, setLocals, headerLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), headerHash)) {
                androidx.fragment.app.W_2.t(headerHash, composerImpl, headerHash, setHash);
            }
            headerContent.invoke(new D0_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.Z(2058660585);
            h0.f_2 icon = s4.l_2.H();
            long recordColor = n3.d_2.f;
            // recordColor is the same n3.d_2.f that statusColor returns for ordinals 0 and 3, and
            // it is reused below for the filled part of the bar.
            N0_2.a(icon, null, null, recordColor, composerImpl, 48, 4);
            x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.p(modifier, 8));
            // Only PAUSED selects the first string resource. Every other phase, including
            // RECORDING, shows the second one.
            String statusText = state == RecordingPhase.PAUSED ? androidx.fragment.app.W_2.n(composerImpl, 300103195, 2131755513, composerImpl, false)
                    : androidx.fragment.app.W_2.n(composerImpl, 300105150, 2131755514, composerImpl, false);
            F0.k_2 bold = F0.k_2.g;
            long statusColor = n3.d_2.b;
            long statusSize = s4.d_2.H(15);
            // The status label gets a weight of 1, so it takes the free space in the row and
            // pushes the duration text to the far end.
            I2.b(statusText, M_2.a(1.0F), statusColor, statusSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 199680, 0, 131024);
            // formatDuration switches to an hours form once the time reaches an hour, so this text
            // can grow from 5 characters to 7 or more.
            I2.b(formatDuration(durationMs), null, n3.d_2.d, s4.d_2.H(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 3072, 0, 131058);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
            x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, 12));
            X.o_2 barWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            float barHeight = 6;
            X.o_2 barSize = androidx.compose.foundation.layout.c_2.g(barWidth, barHeight);
            float barRadius = 3;
            // The track is 6 tall with a corner radius of 3, which makes its ends fully round. The
            // filled bar below uses the same height and radius so it sits exactly over the track.
            X.o_2 trackModifier = androidx.compose.foundation.a_2.b(T3.a_2.s(barSize, B.e_2.a(barRadius)), E_2.c(4293060848L), rectShape);
            composerImpl.Z(733328855);
            G boxPolicy = w.m_2.c(X.b_2.b, false, composerImpl);
            composerImpl.Z(-1323940314);
            int boxHash = composerImpl.P;
            m0_2 boxLocals = composerImpl.p();
            T.a_2 boxContent = T_2.h(trackModifier);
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
            L.s_2.T(composerImpl, setMeasurePolicy, boxPolicy);
            L.s_2.T(composerImpl, setLocals, boxLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), boxHash)) {
                androidx.fragment.app.W_2.t(boxHash, composerImpl, boxHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, boxContent, new D0_2(composerImpl), composerImpl, 2058660585);
            // While recording, the filled width follows the animated value from 0 to 1 as a
            // fraction of the track. In any other phase the bar is frozen at 0.3 of the width in
            // n3.d_2.e.
            if (state == RecordingPhase.RECORDING) {
                composerImpl.Z(713932319);
                w.m_2.a(androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                        ((Number) progress.state.getValue()).floatValue()), barHeight), B.e_2.a(barRadius)), recordColor, rectShape), composerImpl, 0);
                composerImpl.t(false);
            } else {
                composerImpl.Z(714207010);
                w.m_2.a(androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                        0.3F), barHeight), B.e_2.a(barRadius)), n3.d_2.e, rectShape), composerImpl, 0);
                composerImpl.t(false);
            }
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
            // The value 14 serves as both the spacer height above the buttons and the corner
            // radius of both buttons, so changing it affects both.
            float buttonCorner = 14;
            x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, buttonCorner));
            w.f_2 buttonSpacing = new w.f_2(10);
            X.o_2 buttonsModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            composerImpl.Z(693286680);
            G buttonsPolicy = L_2.a(buttonSpacing, X.b_2.i, composerImpl);
            composerImpl.Z(-1323940314);
            int buttonsHash = composerImpl.P;
            m0_2 buttonsLocals = composerImpl.p();
            T.a_2 buttonsContent = T_2.h(buttonsModifier);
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
            L.s_2.T(composerImpl, setMeasurePolicy, buttonsPolicy);
            L.s_2.T(composerImpl, setLocals, buttonsLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), buttonsHash)) {
                androidx.fragment.app.W_2.t(buttonsHash, composerImpl, buttonsHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, buttonsContent, new D0_2(composerImpl), composerImpl, 2058660585);
            H buttonDefaults = P_2.a;
            J.O_2 pauseColors = P_2.a(E_2.c(4294047225L), n3.d_2.c, 0L, 0L, composerImpl, 12);
            B.d_2 pauseShape = B.e_2.a(buttonCorner);
            X.o_2 pauseWeight = M_2.a(1.0F);
            float buttonHeight = 44;
            // The pause button's content lambda is given state, so its label can change between
            // phases. Shifting dirty right by 6 and masking with 0xe moves onPauseResume's bits
            // 7..9 down to bits 1..3, the slot of n0_2.a's first argument.
            n0_2.a(onPauseResume, androidx.compose.foundation.layout.c_2.g(pauseWeight, buttonHeight), false, pauseShape, pauseColors, null,
                    null, null, null, T.f_2.b(composerImpl, -796562918, new C.Y0_2(state, 4)), composerImpl,
                    dirty >> 6 & 0xe | 0x30000000, 484);
            J.O_2 stopColors = P_2.a(colors.a, cardColor, 0L, 0L, composerImpl, 12);
            B.d_2 stopShape = B.e_2.a(buttonCorner);
            // Stop uses colors.a as its first color and the card background as its second.
            // Shifting dirty right by 9 brings onStop's bits 10..12 down to 1..3.
            n0_2.a(onStop, androidx.compose.foundation.layout.c_2.g(M_2.a(1.0F), buttonHeight), false, stopShape, stopColors, null, null,
                    null, null, d_2.f, composerImpl, dirty >> 9 & 0xe | 0x30000000, 484);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            // The stored lambda receives the original changed value, not dirty, together with the
            // same four arguments.
            scope.d = new M0_2(state, durationMs, onPauseResume, onStop, changed);
        }
    }

    /**
     * A line-based renderer. A blank line becomes an 8-high gap. A line of at most 60 characters
     * that matches any heading rule becomes a bold heading. A line matching LIST_ITEM_REGEX
     * becomes an indented row with a marker. Anything else becomes a paragraph.
     */
    public static final void MarkdownText(String text, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-298701901);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xb keeps bits 0, 1 and 3. A value of 2 means text's slot holds its lower code and bit 0
        // is clear; only then can the body be skipped.
        if ((dirty & 0xb) == 2 && composerImpl.G()) {
            composerImpl.U();
        } else {
            n3.a_2 colors = n3.c_2.b(composerImpl);
            composerImpl.Z(1732144552);
            // textChanged holds only when text's slot is exactly 4. That, or an empty stored
            // value, is the only case in which the line list is rebuilt from text.
            boolean textChanged = (dirty & 0xe) == 4;
            Object linesState = composerImpl.P();
            if (textChanged || linesState == L.l_2.a) {
                linesState = a4.f_2.G0(text, new char[]{'\n'});
                composerImpl.l0(linesState);
            }
            List lines = (List) linesState;
            composerImpl.t(false);
            X.l_2 modifier = X.l_2.b;
            X.o_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            composerImpl.Z(-483455358);
            G columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl);
            composerImpl.Z(-1323940314);
            int columnHash = composerImpl.P;
            m0_2 columnLocals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 nodeFactory = s0.i.b;
            T.a_2 columnContent = T_2.h(fillWidth);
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
            L.s_2.T(composerImpl, s0.i.e, columnPolicy);
            L.s_2.T(composerImpl, s0.i.d, columnLocals);
            s0.h_2 setHash = s0.i.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnHash)) {
                androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
            composerImpl.Z(1572164579);
            // Each line opens its own group and closes it before the next line. That is why the
            // heading branch closes two groups (418 and 486 are not both reached) and continues
            // straight to the next line.
            for (String line : (List<String>) lines) {
                String lineText = a4.f_2.Q0(line).toString();
                if (a4.n_2.j0(lineText)) {
                    // Blank line becomes vertical space
                    composerImpl.Z(562128000);
                    x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, 8));
                    composerImpl.t(false);
                } else {
                    // The 60-character limit is checked after the second trim. For example, a
                    // 61-character line that looks like a heading falls through to the list or
                    // paragraph handling.
                    String trimmed = a4.f_2.O0(lineText).toString();
                    // Short lines matching a heading pattern are rendered as headings
                    if (trimmed.length() <= 60) {
                        RegexRule headingRegex = HEADING_REGEX;
                        if (headingRegex.matches(trimmed) || ALTERNATE_HEADING_REGEX.matches(trimmed) || FALLBACK_HEADING_REGEX.matches(trimmed)) {
                            composerImpl.Z(246179387);
                            String heading = a4.f_2.O0(lineText).toString();
                            // Only HEADING_REGEX is searched for group 1. If the line matched one
                            // of the other two rules, headingMatch can be null, and the trimmed
                            // line is used as it stands.
                            RegexMatch headingMatch = RegexRule.find(headingRegex, heading);
                            if (headingMatch != null) {
                                heading = a4.f_2.O0((String) headingMatch.groupValues().get(1)).toString();
                            }
                            // A heading wrapped in "**" on both ends is unwrapped before
                            // parseBold. Without this, the whole heading would turn into a single
                            // bold span inside text that is already bold.
                            if (a4.n_2.o0(heading, "**", false) && a4.n_2.h0(heading, "**")) {
                                heading = a4.f_2.D0(a4.f_2.C0(heading, "**"), "**");
                            }
                            A0.g_2 headingText = parseBold(a4.f_2.O0(heading).toString());
                            long headingColor = n3.d_2.a;
                            long headingSize = s4.d_2.H(15);
                            F0.k_2 bold = F0.k_2.g;
                            long headingLineHeight = s4.d_2.H(22);
                            I2.c(headingText.real, androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 14, 0.0F, 2, 5), headingColor,
                                    headingSize, null, bold, null, 0L, null, null, headingLineHeight, 0, false, 0, 0, null, null, null,
                                    composerImpl, 199728, 6, 261072);
                            composerImpl.t(false);
                            continue;
                        }
                    }
                    composerImpl.Z(246568840);
                    // The list search runs on the raw line, not on the trimmed lineText. Leading
                    // spaces therefore survive into group 1 and decide the indent.
                    RegexMatch listMatch = RegexRule.find(LIST_ITEM_REGEX, line);
                    if (listMatch != null) {
                        composerImpl.Z(246651486);
                        // Two characters of indent per nesting level, at most three levels
                        int depth = ((String) listMatch.groupValues().get(1)).length() / 2;
                        // Example: 5 leading spaces give 5/2 = 2 levels and a left padding of 32.
                        // Eight spaces give 4, which is capped to 3, so the padding is 48.
                        int indentLevel = depth > 3 ? 3 : depth;
                        String bullet = (String) listMatch.groupValues().get(2);
                        String itemText = a4.f_2.O0((String) listMatch.groupValues().get(3)).toString();
                        X.o_2 rowWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        float verticalPadding = 3;
                        X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.j(rowWidth, indentLevel * 16, verticalPadding, 0.0F,
                                verticalPadding, 4);
                        composerImpl.Z(693286680);
                        G rowPolicy = L_2.a(w.i.a, X.b_2.i, composerImpl);
                        composerImpl.Z(-1323940314);
                        int rowHash = composerImpl.P;
                        m0_2 rowLocals = composerImpl.p();
                        s0.j.i0.getClass();
                        s0.n_2 rowFactory = s0.i.b;
                        T.a_2 rowContent = T_2.h(rowModifier);
                        if (!hasApplier) {
                            L.s_2.H();
                            throw null;
                        }
                        composerImpl.c0();
                        if (composerImpl.O) {
                            composerImpl.o(rowFactory);
                        } else {
                            composerImpl.o0();
                        }
                        L.s_2.T(composerImpl, s0.i.e, rowPolicy);
                        L.s_2.T(composerImpl, s0.i.d, rowLocals);
                        s0.h_2 setRowHash = s0.i.f;
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowHash)) {
                            androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setRowHash);
                        }
                        androidx.fragment.app.W_2.u(0, rowContent, new D0_2(composerImpl), composerImpl, 2058660585);
                        String marker = bullet.length() == 1 && E3.m_2.b0(new char[]{}, bullet.charAt(0))
                                ? "" : bullet;
                        long markerColor = colors.a;
                        F0.k_2 bold = F0.k_2.g;
                        // The marker is drawn bold in colors.a, set apart from the body text that
                        // follows after an 8-wide gap.
                        I2.b(marker, null, markerColor, s4.d_2.H(14), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 199680, 0, 131026);
                        x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.p(modifier, 8));
                        A0.g_2 itemAnnotated = parseBold(itemText);
                        long bodyColor = n3.d_2.c;
                        long bodySize = s4.d_2.H(14);
                        long itemLineHeight = s4.d_2.H(23);
                        I2.c(itemAnnotated.real, M_2.a(1.0F), bodyColor, bodySize, null, null, null, 0L, null, null, itemLineHeight, 0, false,
                                0, 0, null, null, null, composerImpl, 3072, 6, 261104);
                        androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
                        composerImpl.t(false);
                    } else {
                        composerImpl.Z(247868515);
                        // A paragraph uses the trimmed line, so leading spaces are dropped, and
                        // its line height is 24, against 23 for list items.
                        A0.g_2 paragraph = parseBold(a4.f_2.O0(lineText).toString());
                        long bodyColor = n3.d_2.c;
                        long bodySize = s4.d_2.H(14);
                        long paragraphLineHeight = s4.d_2.H(24);
                        I2.c(paragraph.real, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 3, 1), bodyColor, bodySize, null, null,
                                null, 0L, null, null, paragraphLineHeight, 0, false, 0, 0, null, null, null, composerImpl, 3120, 6,
                                261104);
                        composerImpl.t(false);
                    }
                    composerImpl.t(false);
                }
            }
            androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            // The stored lambda keeps text and the original changed value.
            scope.d = new ScreenLambda(text, changed, 1);
        }
    }

    /**
     * Maps the status ordinal to a color. Ordinals 0 and 3 give n3.d_2.f, 1 gives n3.d_2.g and 2
     * gives the theme's colors.a.
     */
    public static final long statusColor(RecordingStatus status, L.m_2 composer) {
        n3.a_2 colors = n3.c_2.b(composer);
        int ordinal = status.ordinal();
        long color;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Any ordinal above 3 ends here with a D3.b_2 exception instead of a
                        // color.
                        throw new D3.b_2();
                    }
                    color = n3.d_2.f;
                } else {
                    color = colors.a;
                }
            } else {
                color = n3.d_2.g;
            }
        } else {
            color = n3.d_2.f;
        }
        return color;
    }

    /**
     * The minutes are not wrapped into hours. For example, 3725000 ms is 3725 s, which gives 62
     * minutes and 5 seconds, formatted as "62:05".
     */
    public static final String formatMinutesSeconds(long millis) {
        long minutes = (millis / 1000) / 60;
        long seconds = (millis / 1000) % 60;
        String format = "%02d:%02d";
        Object[] args = {Long.valueOf(minutes), Long.valueOf(seconds)};
        // The default locale is used, and negative input is not clamped. For example, -1500 ms
        // becomes -1 s, which gives "00:-1".
        return String.format(format, Arrays.copyOf(args, 2));
    }

    /**
     * Truncates to whole seconds and then splits them into hours, minutes and seconds. Hours
     * appear only when they are above zero.
     */
    public static final String formatDuration(long millis) {
        long hours = (millis / 1000) / 3600;
        long remainder = (millis / 1000) % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String format = "%02d:%02d";
        // Example: 3725000 ms is 3725 s, which gives 1 hour with 125 s left over, that is 2 min 5
        // s, so the result is "1:02:05". 65000 ms gives "01:05", with no hours part.
        if (hours > 0) {
            return String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        } else {
            return String.format(format, Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
        }
    }

    // Builds annotated text where segments wrapped in "**" are bold
    public static final A0.g_2 parseBold(String text) {
        // Text is built up in builder.b. Each bold span adds a style record to both builder.f and
        // builder.c before its text is appended, and builder.c(styleIndex) runs after it.
        A0.d_2 builder = new A0.d_2();
        int closeIndex;
        // The loop advances past the closing "**" each time. closeIndex is only read after it has
        // been assigned in the same pass; both early exits break out first.
        for (int index = 0; index < text.length(); index = closeIndex + 2) {
            int openIndex = a4.f_2.v0(text, "**", index, false, 4);
            StringBuilder sb = builder.b;
            if (openIndex < 0) {
                String rest = text.substring(index);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                sb.append(rest);
                break;
            }
            String before = text.substring(index, openIndex);
            Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
            sb.append(before);
            // Example: "a **b** c" appends "a ", opens bold at position 2 and appends "b". It then
            // resumes at index 7 and appends " c", so the plain text is "a b c". The input "****"
            // gives an empty bold span, and an empty input produces an empty result.
            int boldStart = openIndex + 2;
            closeIndex = a4.f_2.v0(text, "**", boldStart, false, 4);
            if (closeIndex < 0) {
                // No closing marker: keep the rest as plain text
                String unmatched = text.substring(openIndex);
                Intrinsics.checkNotNullExpressionValue(unmatched, "substring(...)");
                sb.append(unmatched);
                break;
            }
            A0.v_2 boldStyle = new A0.v_2(0L, 0L, F0.k_2.g, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65531);
            // The start of the range is sb.length() taken before the bold text is appended, so it
            // points at the first bold character in the output, not in the input.
            A0.c_2 styleRange = new A0.c_2(boldStyle, sb.length(), 0, 12);
            ArrayList styles = builder.f;
            styles.add(styleRange);
            builder.c.add(styleRange);
            int styleIndex = styles.size() - 1;
            try {
                String boldText = text.substring(boldStart, closeIndex);
                Intrinsics.checkNotNullExpressionValue(boldText, "substring(...)");
                sb.append(boldText);
            } finally {
                // Because the call is in finally, builder.c(styleIndex) is reached even if
                // substring throws. A range is therefore never left without that closing step.
                builder.c(styleIndex);
            }
        }
        return builder.d();
    }

    public static final String toHexColor(long color) {
        // Locale.US is pinned, so the digits do not depend on the device locale. The 0xFFFFFF mask
        // keeps the low 24 bits, and %06X pads them to six uppercase hex digits; for example, an
        // int of 0xFF336699 becomes "#336699".
        return String.format(Locale.US, "#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(E_2.z(color) & 16777215)}, 1));
    }
}
