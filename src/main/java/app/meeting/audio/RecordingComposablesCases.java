package app.meeting.audio;

import C.S_2;

import E3.D_2;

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

import app.state.F;

import t0.O_2;

import w.H;
import w.L_2;
import w.M_2;

/**
 * RecordingComposablesKt's GenerationDetails (the meeting detail page) and MessageDialog (the meeting_insight page),
 * moved out of RecordingComposablesKt.java, which keeps the meetings list page, the status card, the markdown-like text
 * and the formatters. It waits on README's left-out list.
 */
public abstract class RecordingComposablesCases {
    public static final void GenerationDetails(MinutesViewModel viewModel, String generationId, NavigateAction coroutineScope, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-1133582452);
        n3.a_2 colors = n3.c_2.b(composerImpl);
        Context context = (Context) composerImpl.m(O_2.b);
        Y0_2 uiState = t3.a_2.r(viewModel.state, composerImpl);
        // Look up the generation with the requested id
        Iterator iterator = ((Iterable) ((MinutesUiState) uiState.getValue()).records).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!R3.j.a(((MeetingRecord) found).id, generationId));
        MeetingRecord generation = (MeetingRecord) found;
        boolean isSelected = R3.j.a(((MinutesUiState) uiState.getValue()).sharingRecordId, generationId);
        long primaryColor = colors.a;
        composerImpl.Z(-146336323);
        boolean invalid = composerImpl.f(primaryColor);
        long colorB = colors.b;
        invalid = invalid | composerImpl.f(colorB);
        long colorF = colors.f;
        invalid = invalid | composerImpl.f(colorF);
        long colorH = colors.h;
        invalid = invalid | composerImpl.f(colorH);
        Object hexColorsState = composerImpl.P();
        L.W_2 emptySlot = L.l_2.a;
        if (invalid || hexColorsState == emptySlot) {
            hexColorsState = new Theme(RecordingComposablesKt.toHexColor(colors.a), RecordingComposablesKt.toHexColor(colorB), RecordingComposablesKt.toHexColor(colorF), RecordingComposablesKt.toHexColor(colorH));
            composerImpl.l0(hexColorsState);
        }
        Theme hexColors = (Theme) hexColorsState;
        composerImpl.t(false);
        Q3.a_2 onAction = v_2.r(new Q0.i(generation, viewModel, generationId, hexColors, context), composerImpl);
        composerImpl.Z(-146276938);
        Object selectedTabState = composerImpl.P();
        if (selectedTabState == emptySlot) {
            selectedTabState = L.s_2.L(1);
            composerImpl.l0(selectedTabState);
        }
        f0_2 selectedTab = (f0_2) selectedTabState;
        composerImpl.t(false);
        List tabTitles = E3.o_2.i0(new String[]{k2.v_2.A(composerImpl, 2131755196), k2.v_2.A(composerImpl, 2131755194),
                k2.v_2.A(composerImpl, 2131755193), k2.v_2.A(composerImpl, 2131755195)});
        s4.d_2.e(k2.v_2.A(composerImpl, 2131755187), coroutineScope,
                T.f_2.b(composerImpl, 812461204, new q_2(generation, onAction, isSelected, colors)),
                T.f_2.b(composerImpl, 734470933, new app.flow.SessionScreenContent(generation, viewModel, colors, tabTitles, selectedTab, 3)), composerImpl,
                changed >> 3 & 0x70 | 0xd80, 0);
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new S_2(viewModel, generationId, coroutineScope, changed, 12);
        }
    }

    public static final void MessageDialog(NavigateAction coroutineScope, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(1733245995);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(coroutineScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.G()) {
            composerImpl.U();
        } else {
            n3.a_2 colors = n3.c_2.b(composerImpl);
            s4.d_2.e(k2.v_2.A(composerImpl, 2131755190), coroutineScope, null, T.f_2.b(composerImpl, 1790904002, new a3.f_2(colors, 1)),
                    composerImpl, dirty << 3 & 0x70 | 0xc00, 4);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new c3.p_2(coroutineScope, changed, 1);
        }
    }
}
