/*
 * MessageDialog, the only member, takes a NavigateAction and a composer. It first derives change
 * flags for that argument, then either takes the U() path or draws content through s4.d_2.e with a
 * lambda built from colours. Last, it attaches a c3.p_2 to the scope x() returns, when that scope
 * is not null.
 */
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
 * RecordingComposablesKt's MessageDialog (the meeting_insight page), moved out of RecordingComposablesKt.java, which keeps
 * the meetings list page, the detail page GenerationDetails, the status card, the markdown-like text and the formatters.
 * It waits on README's left-out list.
 */
public abstract class RecordingComposablesCases {
    public static final void MessageDialog(NavigateAction coroutineScope, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(1733245995);
        int dirty;
        // The argument's bits are computed only when the caller left them clear: the result of i
        // on the argument picks 4 or 2, which is ORed into changed.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(coroutineScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A masked value of 2 with G() true takes the U() path; for example, changed 0 with i
        // false gives dirty 2.
        if ((dirty & 0xb) == 2 && composerImpl.G()) {
            composerImpl.U();
        } else {
            n3.a_2 colors = n3.c_2.b(composerImpl);
            // The argument's bits move into the 0x70 field: dirty 4 becomes 0x20 and dirty 2
            // becomes 0x10, each ORed with 0xc00.
            s4.d_2.e(k2.v_2.A(composerImpl, 2131755190), coroutineScope, null, T.f_2.b(composerImpl, 1790904002, new a3.f_2(colors, 1)),
                    composerImpl, dirty << 3 & 0x70 | 0xc00, 4);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            // This is built from the original changed flags, not dirty, with the same argument.
            scope.d = new c3.p_2(coroutineScope, changed, 1);
        }
    }
}
