/*
 * Renders the meeting-minutes screen as a two-argument Compose lambda, choosing its branch by
 * mode. In mode 0 it shows a recording status card while a recording is running, then a titled
 * list of meeting records or an empty message. It also shows an action button while idle, and a
 * dialog whenever the selected-record state holds a record. Mode 1 passes its seven stored objects
 * unchanged to UiHelpers.renderCenteredContainer. Mode 0 reads MinutesUiState from the state
 * holder in field fourth at each use rather than once. The state in field fifth is both handed to
 * each row's ActionTask and read at the end to decide on the dialog.
 */
package app.meeting.audio;

import J.I2;


import app.flow.DialogHost;
import app.flow.StateLambda;
import app.flow.ScreenContent;


import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;




import core.UnmatchedResultException;


import app.graphics.ColorValues;






import app.ui3.ViewUtilsBase;







import app.minutes.MinutesViewModel;
import app.minutes.RecordingPhase;
import app.minutes.MeetingRecord;
import app.minutes.RecordingStatus;
import app.minutes.MinutesUiState;

import app.nav.graph.NavigationActionHandler;

import app.util.PageBinder;






import app.ui.compose.UiHelpers;
import app.nav.NavController;
import app.nav.graph.AppViewModel;
import app.voicechat.VoiceChatViewModel;
import app.devices.DevicesViewModel;
import app.dispatch2.CalendarViewModel;
import app.translate.TranslateViewModel;










import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import androidx.fragment.app.W_2;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * A composable lambda that renders the minutes list (mode 0) or hands the main container on (mode 1; its other modes
 * are in ComposeScreenLambdaCases.java).
 * The constructor stores its seven arguments in the generic fields first to seventh and sets mode. invoke reads them
 * back by field and casts them. The field each argument lands in is therefore a contract with invoke: moving an
 * argument to another field compiles, but throws ClassCastException or passes the wrong object once the screen renders.
 */
public final class ComposeScreenLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The first constructor sets this to 0 and the second to 1. Any other value sends invoke to
     * its default branch, which returns Unit without drawing.
     */
    public final int mode;
    /**
     * In mode 0 this is the callback given to app.flow.ActionButton.render; in mode 1 it is the
     * NavController.
     */
    public final Object first;
    /**
     * In mode 0 this is the third argument of RecordingStatusCard; in mode 1 it is the
     * AppViewModel.
     */
    public final Object second;
    /**
     * In mode 0 this is the fourth argument of RecordingStatusCard; in mode 1 it is the
     * VoiceChatViewModel.
     */
    public final Object third;
    /**
     * In mode 0 invoke reads this as a state whose value it casts to MinutesUiState, despite the
     * constructor parameter's name.
     */
    public final Object fourth;
    /**
     * In mode 0 this is the state whose value is the selected MeetingRecord, or null when nothing
     * is selected.
     */
    public final Object fifth;
    /**
     * In mode 0 this is the NavigationActionHandler that goes into each row's second ActionTask.
     */
    public final Object sixth;
    /**
     * Both modes put the MinutesViewModel here. Mode 0 reads its currentRecordId and passes it to
     * the dialog content.
     */
    public final Object seventh;

    /**
     * The assignments do not follow argument order: minutesViewModel goes to seventh, the second
     * state to fifth and the handler to sixth. invoke casts fifth to the selected-record state and
     * seventh to MinutesViewModel, so these slots must stay as they are.
     */
    public ComposeScreenLambda(Q3.a_2 actionHandlerFunction, Q3.a_2 actionHandlerFunction2, Q3.a_2 actionHandlerFunction3, L.a0_2 mutableBooleanState, MinutesViewModel minutesViewModel, L.a0_2 mutableBooleanState2, NavigationActionHandler navigationActionHandler) {
        super(2);
        this.mode = 0;
        this.first = actionHandlerFunction;
        this.second = actionHandlerFunction2;
        this.third = actionHandlerFunction3;
        this.fourth = mutableBooleanState;
        this.seventh = minutesViewModel;
        this.fifth = mutableBooleanState2;
        this.sixth = navigationActionHandler;
    }

    /**
     * Stores the arguments in argument order. This matches the order in which case 1 casts fifth
     * to CalendarViewModel, sixth to TranslateViewModel and seventh to MinutesViewModel.
     */
    public ComposeScreenLambda(NavController navController, AppViewModel appViewModel, VoiceChatViewModel voiceChatViewModel, DevicesViewModel devicesViewModel, CalendarViewModel calendarViewModel, TranslateViewModel translateViewModel, MinutesViewModel minutesViewModel) {
        super(2);
        this.mode = 1;
        this.first = navController;
        this.second = appViewModel;
        this.third = voiceChatViewModel;
        this.fourth = devicesViewModel;
        this.fifth = calendarViewModel;
        this.sixth = translateViewModel;
        this.seventh = minutesViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this same Unit, including the default branch.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Copies each field into a local once, before the switch. A local's meaning depends on the
        // mode; for example, obj4 is a Q3.a_2 in mode 0 and a NavController in mode 1.
        Object obj3 = this.sixth;
        Object obj4 = this.first;
        Object obj5 = this.seventh;
        Object obj6 = this.third;
        Object obj7 = this.fourth;
        Object obj8 = this.fifth;
        Object obj9 = this.second;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Draws nothing when the second argument masked with 11 equals 2 and the composer
                // is skipping. For example, 2 & 11 = 2 leads to skipToGroupEnd if isSkipping is
                // true, while 3 & 11 = 3 always draws.
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    X.l_2 modifierBuilder = X.l_2.b;
                    X.o_2 fillElement = c_2.c;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.Z(733328855);
                    q0.G measureColumn = w.m_2.c(X.b_2.b, false, composerImpl);
                    composerImpl.Z(-1323940314);
                    int i = composerImpl.P;
                    L.m0_2 currentLocals = composerImpl.p();
                    s0.j.i0.getClass();
                    s0.n_2 materializeModifier = s0.i.b;
                    T.a_2 node = q0.T_2.h(fillElement);
                    // This check is computed once and reused before each of the five nodes built
                    // below. Whenever it fails, L.s_2.H() is called and then throw null, which
                    // raises a NullPointerException if H returns.
                    boolean z = composerImpl.a instanceof L.d_2;
                    if (!z) {
                        L.s_2.H();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(materializeModifier);
                    } else {
                        composerImpl.o0();
                    }
                    s0.h_2 setMeasurePolicy = s0.i.e;
                    L.s_2.T(composerImpl, setMeasurePolicy, measureColumn);
                    s0.h_2 setLocals = s0.i.d;
                    L.s_2.T(composerImpl, setLocals, currentLocals);
                    s0.h_2 setRevalidate = s0.i.f;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), i)) {
                        W_2.t(i, composerImpl, i, setRevalidate);
                    }
                    W_2.u(0, node, new L.D0_2(composerImpl), composerImpl, 2058660585);
                    androidx.compose.foundation.layout.a_2 columnScopeInstance = androidx.compose.foundation.layout.a_2.a;
                    X.o_2 withHandler = app.audio.v_2.y(fillElement, app.audio.v_2.s(composerImpl));
                    // The value 16 is used for the inner padding, the spacer height after the
                    // recording card, the row corner shape and the title text size.
                    float f4 = 16;
                    X.o_2 padded = b_2.g(withHandler, f4);
                    composerImpl.Z(-483455358);
                    w.b_2 top = w.i.c;
                    X.e_2 start = X.b_2.l;
                    q0.G measureColumn2 = w.p_2.a(top, start, composerImpl);
                    composerImpl.Z(-1323940314);
                    int i2 = composerImpl.P;
                    L.m0_2 currentLocals2 = composerImpl.p();
                    T.a_2 node2 = q0.T_2.h(padded);
                    if (!z) {
                        L.s_2.H();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(materializeModifier);
                    } else {
                        composerImpl.o0();
                    }
                    L.s_2.T(composerImpl, setMeasurePolicy, measureColumn2);
                    L.s_2.T(composerImpl, setLocals, currentLocals2);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), i2)) {
                        W_2.t(i2, composerImpl, i2, setRevalidate);
                    }
                    W_2.u(0, node2, new L.D0_2(composerImpl), composerImpl, 2058660585);
                    composerImpl.Z(419214643);
                    L.a0_2 composeStateHolder = (L.a0_2) obj7;
                    // The card appears only while recordingState is not IDLE. The action button
                    // further down appears only when it is IDLE, so at most one of the two is
                    // drawn.
                    if (((MinutesUiState) composeStateHolder.getValue()).recordingState != RecordingPhase.IDLE) {
                        RecordingPhase recordingState = ((MinutesUiState) composeStateHolder.getValue()).recordingState;
                        long recordingDurationMs = ((MinutesUiState) composeStateHolder.getValue()).recordingDurationMs;
                        Q3.a_2 actionHandlerFunction = (Q3.a_2) obj6;
                        // Fields second and third go to the card in that order, after the phase
                        // and duration read from the same state.
                        RecordingComposablesKt.RecordingStatusCard(recordingState, recordingDurationMs, (Q3.a_2) obj9, actionHandlerFunction, composerImpl, 0);
                        app.audio.x_2.d(composerImpl, c_2.g(modifierBuilder, f4));
                    }
                    composerImpl.t(false);
                    String title = PageBinder.stringRes(composerImpl, 2131755191);
                    I2.b(title, null, 0L, UiHelpers.packInt(16), null, F0.k_2.d, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131030);
                    app.audio.x_2.d(composerImpl, c_2.g(modifierBuilder, 8));
                    // The records list is read from the state again here and once more in the loop
                    // below. A list that is empty gets one message line instead of rows.
                    boolean empty = ((MinutesUiState) composeStateHolder.getValue()).records.isEmpty();
                    MinutesViewModel minutesViewModel = (MinutesViewModel) obj5;
                    L.a0_2 selectedRecord = (L.a0_2) obj8;
                    if (empty) {
                        composerImpl.Z(112558789);
                        String emptyText = PageBinder.stringRes(composerImpl, 2131755507);
                        long textPrimary = theme.ColorPalette.textPrimary;
                        long emptyTextSize = UiHelpers.packInt(13);
                        // Only the top padding is set, to 32, so the empty message sits below the
                        // title spacer.
                        I2.b(emptyText, b_2.j(modifierBuilder, 0.0f, 32, 0.0f, 0.0f, 13), textPrimary, emptyTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 131056);
                        composerImpl.t(false);
                    } else {
                        composerImpl.Z(112923535);
                        // Builds one row per record in list order. No key or sorting is applied
                        // here, so the row order is the list order in MinutesUiState.
                        for (MeetingRecord meetingRecord : ((MinutesUiState) composeStateHolder.getValue()).records) {
                            // This is false only for the record whose id equals
                            // minutesViewModel.currentRecordId while a recording is in progress.
                            // For example, with currentRecordId "r1" and the phase not IDLE, row
                            // r1 gets false and every other row gets true. Once the phase returns
                            // to IDLE, all rows get true.
                            boolean z2 = !(Intrinsics.areEqual(meetingRecord.id, minutesViewModel.currentRecordId) && ((MinutesUiState) composeStateHolder.getValue()).recordingState != RecordingPhase.IDLE);
                            X.o_2 fillMaxWidth = c_2.e(modifierBuilder, 1.0f);
                            // The value 6 is the vertical padding of each row and also the top
                            // padding of the status line at the bottom of the row's text.
                            float f = 6;
                            X.o_2 clip = T3.a_2.s(b_2.i(fillMaxWidth, 0.0f, f, 1), B.e_2.a(f4));
                            long j = d0.s_2.c;
                            androidx.compose.ui.graphics.Shape colorBrushKey = app.graphics.E_2.a;
                            X.o_2 background = androidx.compose.foundation.a_2.b(clip, j, colorBrushKey);
                            // Both ActionTask objects receive the same record and flag. Only the
                            // first holds the selected-record state that the dialog below reads.
                            app.ui.ActionTask selectAction = new app.ui.ActionTask(3, meetingRecord, selectedRecord, z2);
                            NavigationActionHandler navigationActionHandler = (NavigationActionHandler) obj3;
                            X.o_2 clickable = b_2.g(androidx.compose.foundation.a_2.g(background, selectAction, new app.ui.ActionTask(4, navigationActionHandler, meetingRecord, z2)), 14);
                            composerImpl.Z(693286680);
                            q0.G measureRow = w.L_2.a(w.i.a, X.b_2.i, composerImpl);
                            composerImpl.Z(-1323940314);
                            int i3 = composerImpl.P;
                            L.m0_2 currentLocals3 = composerImpl.p();
                            s0.j.i0.getClass();
                            s0.n_2 rowModifier = s0.i.b;
                            T.a_2 node3 = q0.T_2.h(clickable);
                            if (!z) {
                                L.s_2.H();
                                throw null;
                            }
                            composerImpl.c0();
                            if (composerImpl.O) {
                                composerImpl.o(rowModifier);
                            } else {
                                composerImpl.o0();
                            }
                            s0.h_2 rowMeasurePolicy = s0.i.e;
                            L.s_2.T(composerImpl, rowMeasurePolicy, measureRow);
                            s0.h_2 rowLocals = s0.i.d;
                            L.s_2.T(composerImpl, rowLocals, currentLocals3);
                            s0.h_2 rowRevalidate = s0.i.f;
                            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), i3)) {
                                W_2.t(i3, composerImpl, i3, rowRevalidate);
                            }
                            W_2.u(0, node3, new L.D0_2(composerImpl), composerImpl, 2058660585);
                            // The status badge is a 40-unit square with a corner shape of 12. The
                            // same 12 is the width of the spacer between the badge and the text
                            // column.
                            X.o_2 sized = c_2.m(modifierBuilder, 40);
                            float f7 = 12;
                            X.o_2 clip2 = T3.a_2.s(sized, B.e_2.a(f7));
                            RecordingStatus actionButtonStatus = meetingRecord.status;
                            // statusColor is called three times per row: for this background at
                            // 0.12 alpha, for the icon tint and for the status text. All three
                            // therefore follow the same status.
                            X.o_2 backgroundIcon = androidx.compose.foundation.a_2.b(clip2, ColorValues.withAlpha(0.12f, RecordingComposablesKt.statusColor(actionButtonStatus, composerImpl)), colorBrushKey);
                            X.g_2 center = X.b_2.f;
                            composerImpl.Z(733328855);
                            q0.G measureColumn4 = w.m_2.c(center, false, composerImpl);
                            composerImpl.Z(-1323940314);
                            int i4 = composerImpl.P;
                            L.m0_2 currentLocals4 = composerImpl.p();
                            T.a_2 node4 = q0.T_2.h(backgroundIcon);
                            if (!z) {
                                L.s_2.H();
                                throw null;
                            }
                            composerImpl.c0();
                            if (composerImpl.O) {
                                composerImpl.o(rowModifier);
                            } else {
                                composerImpl.o0();
                            }
                            L.s_2.T(composerImpl, rowMeasurePolicy, measureColumn4);
                            L.s_2.T(composerImpl, rowLocals, currentLocals4);
                            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), i4)) {
                                W_2.t(i4, composerImpl, i4, rowRevalidate);
                            }
                            W_2.u(0, node4, new L.D0_2(composerImpl), composerImpl, 2058660585);
                            // The icon is created on first use and stored in the static
                            // ViewUtilsBase.extraIcon. Later rows and later passes reuse that
                            // object instead of building a new one.
                            h0.f_2 vectorIcon = ViewUtilsBase.extraIcon;
                            if (vectorIcon == null) {
                                vectorIcon = new h0.f_2(app.icons.DescriptionIcon.INSTANCE.getDescription());
                                ViewUtilsBase.extraIcon = vectorIcon;
                            }
                            J.N0_2.a(vectorIcon, null, null, RecordingComposablesKt.statusColor(actionButtonStatus, composerImpl), composerImpl, 48, 4);
                            W_2.w(composerImpl, false, true, false, false);
                            app.audio.x_2.d(composerImpl, c_2.p(modifierBuilder, f7));
                            X.o_2 fillMaxWidth2 = c_2.e(modifierBuilder, 1.0f);
                            composerImpl.Z(-483455358);
                            q0.G measureColumn5 = w.p_2.a(w.i.c, start, composerImpl);
                            composerImpl.Z(-1323940314);
                            int i6 = composerImpl.P;
                            L.m0_2 currentLocals5 = composerImpl.p();
                            T.a_2 node5 = q0.T_2.h(fillMaxWidth2);
                            if (!z) {
                                L.s_2.H();
                                throw null;
                            }
                            composerImpl.c0();
                            if (composerImpl.O) {
                                composerImpl.o(rowModifier);
                            } else {
                                composerImpl.o0();
                            }
                            L.s_2.T(composerImpl, rowMeasurePolicy, measureColumn5);
                            L.s_2.T(composerImpl, rowLocals, currentLocals5);
                            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), i6)) {
                                W_2.t(i6, composerImpl, i6, rowRevalidate);
                            }
                            W_2.u(0, node5, new L.D0_2(composerImpl), composerImpl, 2058660585);
                            composerImpl.Z(1966264337);
                            // Only SUCCESS records show their own title. Every other status shows
                            // the same resource string in place of the title.
                            String str = actionButtonStatus == RecordingStatus.SUCCESS ? meetingRecord.title : PageBinder.stringRes(composerImpl, 2131755527);
                            composerImpl.t(false);
                            I2.b(str, null, theme.ColorPalette.textPrimary, 0L, null, F0.k_2.g, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196608, 3120, 120794);
                            // Fills a format resource with the formatted duration and createTime.
                            // createTime is treated as epoch milliseconds and printed as
                            // "yyyy-MM-dd HH:mm" in the device's default locale.
                            I2.b(PageBinder.stringFormat(2131755509, new Object[]{RecordingComposablesKt.formatDuration(meetingRecord.durationMs), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(meetingRecord.createTime))}, composerImpl), null, theme.ColorPalette.textPrimary, UiHelpers.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                            composerImpl.Z(165764299);
                            composerImpl.Z(-851594605);
                            String stringResource;
                            // Failed recordings with empty audio get their own message
                            if (actionButtonStatus == RecordingStatus.FAILED && (a4.f_2.p0(meetingRecord.errorMessage, "录音内容为空", false) || a4.f_2.p0(meetingRecord.errorMessage, "audio empty", true))) {
                                stringResource = PageBinder.stringRes(composerImpl, 2131755503);
                                composerImpl.t(false);
                                composerImpl.t(false);
                            } else {
                                // Both branches end with the same number of Z and t(false) calls,
                                // so the composer sees a matching sequence whichever message is
                                // chosen.
                                composerImpl.t(false);
                                composerImpl.Z(105562413);
                                // Ordinals 0 to 3 each select their own resource. The mapping
                                // depends on the declaration order of RecordingStatus, so
                                // reordering its constants changes which message each status
                                // shows.
                                int ordinal = actionButtonStatus.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                composerImpl.Z(1966701489);
                                                composerImpl.t(false);
                                                // A status with ordinal 4 or higher reaches this
                                                // throw, which ends the whole composition pass with
                                                // UnmatchedResultException.
                                                throw new UnmatchedResultException();
                                            }
                                            stringResource = W_2.n(composerImpl, 1967240792, 2131755508, composerImpl, false);
                                        } else {
                                            stringResource = W_2.n(composerImpl, 1967238393, 2131755525, composerImpl, false);
                                        }
                                    } else {
                                        stringResource = W_2.n(composerImpl, 1967235899, 2131755499, composerImpl, false);
                                    }
                                } else {
                                    stringResource = W_2.n(composerImpl, 1967233339, 2131755514, composerImpl, false);
                                }
                                composerImpl.t(false);
                                composerImpl.t(false);
                            }
                            // The status message uses the status color at size 12, with the top
                            // padding of 6 set earlier.
                            I2.b(stringResource, b_2.j(modifierBuilder, 0.0f, f, 0.0f, 0.0f, 13), RecordingComposablesKt.statusColor(actionButtonStatus, composerImpl), UiHelpers.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 131056);
                            W_2.w(composerImpl, false, true, false, false);
                            W_2.w(composerImpl, false, true, false, false);
                        }
                        composerImpl.t(false);
                    }
                    // The spacer of 80 comes after the last row or the empty message.
                    app.audio.x_2.d(composerImpl, c_2.g(modifierBuilder, 80));
                    composerImpl.t(false);
                    composerImpl.t(true);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    composerImpl.Z(1614449834);
                    if (((MinutesUiState) composeStateHolder.getValue()).recordingState == RecordingPhase.IDLE) {
                        long j3 = n3.c_2.b(composerImpl).a;
                        long c = d0.s_2.c;
                        // The button is placed at the bottom-end of the outer container with 24
                        // padding, and its click callback comes from field first.
                        X.o_2 align = b_2.g(columnScopeInstance.a(androidx.compose.ui.Alignment.Companion.getBottomEnd()), 24);
                        kotlin.jvm.functions.Function2 fabContent = ScreenLambdas.fabContent;
                        app.flow.ActionButton.render((Q3.a_2) obj4, align, null, j3, c, null, null, fabContent, composerImpl, 12607488);
                    }
                    W_2.w(composerImpl, false, false, true, false);
                    composerImpl.t(false);
                    // The dialog is shown only while the state in field fifth holds a record. The
                    // non-null value is captured into the content lambda, so the content always
                    // receives a record.
                    MeetingRecord value = (MeetingRecord) selectedRecord.getValue();
                    if (value != null) {
                        long c2 = d0.s_2.c;
                        composerImpl.Z(1614477374);
                        // A new StateResetAction over the selected-record state is built only when
                        // P() returns L.l_2.a, and it is then passed to l0. Later passes that get
                        // an object back from P() reuse it as the dismiss callback.
                        Object rememberedDismiss = composerImpl.P();
                        if (rememberedDismiss == L.l_2.a) {
                            rememberedDismiss = new app.ui.StateResetAction(selectedRecord, 16);
                            composerImpl.l0(rememberedDismiss);
                        }
                        Q3.a_2 onDismiss = (Q3.a_2) rememberedDismiss;
                        composerImpl.t(false);
                        // The dialog's content and its second slot both work on the same
                        // selected-record state as the dismiss action. The content is a
                        // ScreenContent built from the view model, the captured record and that
                        // state.
                        DialogHost.dialog(onDismiss, T.f_2.b(composerImpl, 16946606, (kotlin.jvm.functions.Function2) (c, ch) -> new ScreenContent(minutesViewModel, value, selectedRecord, 6).invoke(null, null, (Composer) c, 0)), null, T.f_2.b(composerImpl, -518967444, new StateLambda(selectedRecord, 5)), null, ScreenLambdas.dialogTitle, ScreenLambdas.dialogText, null, c2, 0L, 0L, 0L, 0.0f, null, composerImpl, 102435894, 0, 16020);
                    }
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer2).isSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Mode 1 uses the same skip test as mode 0 and otherwise forwards all seven
                    // fields, each cast to the type its constructor parameter declared.
                    UiHelpers.renderCenteredContainer((NavController) obj4, (AppViewModel) obj9, (VoiceChatViewModel) obj6, (DevicesViewModel) obj7, (CalendarViewModel) obj8, (TranslateViewModel) obj3, (MinutesViewModel) obj5, composer2, 2396744);
                }
                return unit;
            }
            default: {
                // Modes 2 and 3 are in ComposeScreenLambdaCases.java (README's left-out list); nothing here builds them.
                return unit;
            }
        }
    }
}
