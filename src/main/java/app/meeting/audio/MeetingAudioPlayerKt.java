/*
 * Shows a playback panel for one meeting record and drives an Android MediaPlayer from it.
 * renderRecord first asks the view model whether the record is usable and emits nothing else when
 * it is not. Otherwise it remembers a coroutine scope, several flags, a position, a duration, a
 * speed and a single MediaPlayer, and hands those same state objects to the play button, slider,
 * speed menu, skip buttons and delete dialog. prepareAudio loads a file into the player, records
 * its duration, applies the speed and starts playback, and reports failure through an error-text
 * state. seekBy moves the stored position by an offset without changing whether the player is
 * paused, renderSkipButton draws one "15" rewind or forward button, and formatTime produces the
 * clock texts.
 */
package app.meeting.audio;

import app.dispatch.SwitchingLambda;
import app.flow.DismissButtonLambda;
import app.minutes.MeetingRecord;
import app.minutes.MinutesViewModel;
import app.theme.AppColors;
import app.theme.ThemeColors;
import app.theme.Theme;
import app.ui.ActionLambda;
import app.ui.EffectLambda;
import app.ui.RenderSkipButtonUpdate;

import J.I2;
import J.J_2;
import J.M1_2;
import J.N0_2;
import J.R1_2;
import J.b2_2;
import J.n0_2;

import L.A_2;
import L.D0_2;
import L.W_2;
import L.X0_2;
import L.a0_2;
import L.f0_2;
import L.m0_2;
import L.r0_2;

import android.media.MediaPlayer;
import android.util.Log;

import b4.z_2;

import app.graphics.E_2;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import k2.v_2;

import app.audio.x_2;

import q0.G;
import q0.T_2;

import w.L_2;
import w.M_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has only static members. These are the speed list, the two render functions that take a composer
 * and an int flags argument, and the plain helpers for loading a file, seeking and formatting
 * times.
 */
public abstract class MeetingAudioPlayerKt {
    /**
     * Six speed factors in ascending order, from 0.5 to 3.0. The 1.0 entry is the same value the
     * speed state in renderRecord starts with.
     */
    public static final List playbackSpeeds = E3.o_2.i0(new Float[]{0.5F, 1.0F, 1.25F, 1.5F, 2.0F, 3.0F});

    /**
     * The composer argument is cast to L.r_2, so a composer of any other type fails here with
     * ClassCastException. A null record fails at once in checkNotNullParameter. viewModel is first
     * touched only when the usability slot is computed. The int i is not inspected in this method;
     * it is only forwarded into the PlaybackControlLambda registered at each of the two exits.
     */
    public static final void renderRecord(MeetingRecord record, MinutesViewModel viewModel, X.o_2 modifier, L.m_2 composer, int i) {
        Intrinsics.checkNotNullParameter(record, "record");
        L.r_2 composerImplStartRestartGroup = (L.r_2) composer;
        composerImplStartRestartGroup.a0(-427765791);
        X.l_2 companion = X.l_2.b;
        AppColors themeSurfaceColorsOf = Theme.colors(composerImplStartRestartGroup);
        composerImplStartRestartGroup.Z(1685675001);
        String recordId = record.id;
        // Bitwise | is used instead of ||. That way g() is evaluated for both the id and the
        // cosKey on every pass, not only until the first one returns true.
        boolean zChanged = composerImplStartRestartGroup.g(recordId) | composerImplStartRestartGroup.g(record.cosKey);
        Object objRememberedValue10 = composerImplStartRestartGroup.P();
        Object emptyValueKey = L.l_2.a;
        W_2 structuralEqualityPolicy = W_2.f;
        // The usability state is rebuilt when either key test returned true or when the slot still
        // holds the empty marker L.l_2.a. Only this slot is keyed on the record. The later slots
        // are filled once, while empty, and keep their values when id or cosKey change. For
        // example, a second record with a different durationMs keeps the first record's duration
        // value until something writes the duration state again.
        if (zChanged || objRememberedValue10 == emptyValueKey) {
            objRememberedValue10 = L.s_2.M(viewModel.isRecordUsable(record), structuralEqualityPolicy);
            composerImplStartRestartGroup.l0(objRememberedValue10);
        }
        a0_2 mutableBooleanState = (a0_2) objRememberedValue10;
        composerImplStartRestartGroup.t(false);
        // Unboxes the stored Boolean. When isRecordUsable returned false, none of the later slots,
        // the MediaPlayer or the layout are reached on this pass. The restart lambda then carries
        // tag 0 instead of the 1 used at the normal end.
        if (!(Boolean) mutableBooleanState.getValue()) {
            r0_2 scopeUpdateEndRestartGroup = composerImplStartRestartGroup.x();
            if (scopeUpdateEndRestartGroup != null) {
                scopeUpdateEndRestartGroup.d = new PlaybackControlLambda(record, viewModel, companion, i, 0);
            }
            return;
        }
        composerImplStartRestartGroup.Z(773894976);
        composerImplStartRestartGroup.Z(-492369756);
        // The holder A_2 is built once from L.s_2.A(composer) and reused on later passes. Its b
        // field becomes coroutineScope, which is handed only to RecordClickAction.
        Object objRememberedValue11 = composerImplStartRestartGroup.P();
        if (objRememberedValue11 == emptyValueKey) {
            g4.e_2 coroutineContext = L.s_2.A(composerImplStartRestartGroup);
            A_2 scopeHolder = new A_2(coroutineContext);
            composerImplStartRestartGroup.l0(scopeHolder);
            objRememberedValue11 = scopeHolder;
        }
        composerImplStartRestartGroup.t(false);
        z_2 coroutineScope = ((A_2) objRememberedValue11).b;
        // Each slot below is filled only while it holds the empty marker. So the initial values
        // written here apply only the first time this part runs, and later passes read back
        // whatever has since been stored in each state.
        Object objRememberSlot = A4.a_2.f(composerImplStartRestartGroup, false, 1685680209);
        // This flag starts false. It is the first argument of both SeekAction objects and of
        // EffectLambda, the second of SpeedDropdownLambda, the third of RecordClickAction and the
        // fifth of DeleteConfirmLambda. It is also the flag seekBy requires to be true, in the
        // same parameter position.
        if (objRememberSlot == emptyValueKey) {
            objRememberSlot = L.s_2.M(Boolean.FALSE, structuralEqualityPolicy);
            composerImplStartRestartGroup.l0(objRememberSlot);
        }
        a0_2 mutableBooleanState2 = (a0_2) objRememberSlot;
        Object objRememberSlot2 = A4.a_2.f(composerImplStartRestartGroup, false, 1685682065);
        // Starts false. While it is true, the play button is filled with ThemeColors.muted instead
        // of the theme's primary color, and the text from resource 2131755502 is shown under the
        // controls.
        if (objRememberSlot2 == emptyValueKey) {
            objRememberSlot2 = L.s_2.M(Boolean.FALSE, structuralEqualityPolicy);
            composerImplStartRestartGroup.l0(objRememberSlot2);
        }
        a0_2 mutableBooleanState3 = (a0_2) objRememberSlot2;
        Object objRememberSlot3 = A4.a_2.f(composerImplStartRestartGroup, false, 1685683833);
        // Starts as null and later holds a String. When it is non-null, the string is drawn in
        // ThemeColors.error under the controls; null hides that text.
        if (objRememberSlot3 == emptyValueKey) {
            objRememberSlot3 = L.s_2.M(null, structuralEqualityPolicy);
            composerImplStartRestartGroup.l0(objRememberSlot3);
        }
        a0_2 mutableBooleanState4 = (a0_2) objRememberSlot3;
        Object objRememberSlot4 = A4.a_2.f(composerImplStartRestartGroup, false, 1685685809);
        // Starts false. It picks the button icon (s4.l_2.I() when true, t3.a_2.J() when false),
        // its current value goes to L.s_2.e next to PlaybackEffect, and it is passed to both seek
        // actions, the slider lambda and the speed dropdown.
        if (objRememberSlot4 == emptyValueKey) {
            objRememberSlot4 = L.s_2.M(Boolean.FALSE, structuralEqualityPolicy);
            composerImplStartRestartGroup.l0(objRememberSlot4);
        }
        a0_2 mutableBooleanState5 = (a0_2) objRememberSlot4;
        Object objRememberSlot5 = A4.a_2.f(composerImplStartRestartGroup, false, 1685687632);
        // Starts at 0. It is the numerator of the slider progress and is formatted by formatTime
        // as the first time text, so it is read as milliseconds.
        if (objRememberSlot5 == emptyValueKey) {
            objRememberSlot5 = L.s_2.L(0);
            composerImplStartRestartGroup.l0(objRememberSlot5);
        }
        f0_2 mutableIntState = (f0_2) objRememberSlot5;
        Object objRememberSlot6 = A4.a_2.f(composerImplStartRestartGroup, false, 1685689465);
        // Casting the long durationMs to int keeps only its low 32 bits, and any result below 1
        // becomes 1, so the progress division never divides by zero. Examples: a durationMs of 0
        // stores 1, so progress is 0/1 = 0.0; a durationMs of 95000 stores 95000.
        if (objRememberSlot6 == emptyValueKey) {
            int recordDuration = (int) record.durationMs;
            objRememberSlot6 = L.s_2.L(recordDuration < 1 ? 1 : recordDuration);
            composerImplStartRestartGroup.l0(objRememberSlot6);
        }
        f0_2 mutableIntState2 = (f0_2) objRememberSlot6;
        Object objRememberSlot7 = A4.a_2.f(composerImplStartRestartGroup, false, 1685692368);
        // Holds a Float, 1.0 at first, even though it is typed a0_2. Its float value builds the
        // speed label, and the same object goes to RecordClickAction and SpeedDropdownLambda.
        if (objRememberSlot7 == emptyValueKey) {
            objRememberSlot7 = L.s_2.M(1.0F, structuralEqualityPolicy);
            composerImplStartRestartGroup.l0(objRememberSlot7);
        }
        a0_2 mutableBooleanState6 = (a0_2) objRememberSlot7;
        Object objRememberSlot8 = A4.a_2.f(composerImplStartRestartGroup, false, 1685694257);
        // Menu flag, false at first. n0_2.c receives its value as the dropdown's expanded
        // argument. ActionLambda tags 11 and 12, and SpeedDropdownLambda, all wrap this same
        // object.
        if (objRememberSlot8 == emptyValueKey) {
            objRememberSlot8 = L.s_2.M(Boolean.FALSE, structuralEqualityPolicy);
            composerImplStartRestartGroup.l0(objRememberSlot8);
        }
        a0_2 mutableBooleanState7 = (a0_2) objRememberSlot8;
        Object objRememberSlot9 = A4.a_2.f(composerImplStartRestartGroup, false, 1685696305);
        // Delete-dialog flag, false at first. While it is true, the dialog block near the end is
        // emitted. ActionLambda tags 13 and 14, DismissButtonLambda and DeleteConfirmLambda all
        // receive this object.
        if (objRememberSlot9 == emptyValueKey) {
            objRememberSlot9 = L.s_2.M(Boolean.FALSE, structuralEqualityPolicy);
            composerImplStartRestartGroup.l0(objRememberSlot9);
        }
        a0_2 mutableBooleanState8 = (a0_2) objRememberSlot9;
        Object objRememberSlot10 = A4.a_2.f(composerImplStartRestartGroup, false, 1685697993);
        // The MediaPlayer is created on the first run of this slot. The same instance is then
        // passed to SwitchingLambda, RecordClickAction, PlaybackEffect, the slider lambda, the
        // dropdown, both seek actions and the delete confirmation, so they all act on one player.
        if (objRememberSlot10 == emptyValueKey) {
            objRememberSlot10 = new MediaPlayer();
            composerImplStartRestartGroup.l0(objRememberSlot10);
        }
        MediaPlayer mediaPlayer = (MediaPlayer) objRememberSlot10;
        composerImplStartRestartGroup.t(false);
        L.s_2.d(recordId, new SwitchingLambda(mediaPlayer, 24), composerImplStartRestartGroup);
        // Built anew on every pass, unlike the remembered ActionLambdas. It gets the scope; the
        // button-color flag; the flag seekBy requires; the player; the icon flag; viewModel and
        // record; the duration and position states; the speed and error states; and the string for
        // resource 2131755504, resolved here during composition.
        RecordClickAction recordClickAction = new RecordClickAction(coroutineScope, mutableBooleanState3, mutableBooleanState2, mediaPlayer, mutableBooleanState5, viewModel, record, mutableIntState2, mutableIntState, mutableBooleanState6, mutableBooleanState4, v_2.A(composerImplStartRestartGroup, 2131755504));
        Boolean boolValueOf = booleanOf(mutableBooleanState5);
        // The playing flag's current value is passed as the key argument of L.s_2.e. Beside it
        // goes a PlaybackEffect over the same flag, the player and the position state, with null
        // as its last constructor argument.
        L.s_2.e(composerImplStartRestartGroup, new PlaybackEffect(mutableBooleanState5, mediaPlayer, mutableIntState, null), boolValueOf);
        X.o_2 modifierClipped = T3.a_2.s(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), B.e_2.a(16));
        long panelColor = d0.s_2.c;
        androidx.compose.ui.graphics.Shape backgroundShape = E_2.a;
        X.o_2 modifierBackground = androidx.compose.foundation.a_2.b(modifierClipped, panelColor, backgroundShape);
        // The value 12 is reused for the panel's vertical padding, the gap after the play button
        // and the horizontal padding of the speed label.
        float f2 = 12;
        X.o_2 modifierH = androidx.compose.foundation.layout.b_2.h(modifierBackground, 14, f2);
        composerImplStartRestartGroup.Z(-483455358);
        w.b_2 columnArrangement = w.i.c;
        X.e_2 columnAlignment = X.b_2.l;
        G measurePolicyColumnMeasure = w.p_2.a(columnArrangement, columnAlignment, composerImplStartRestartGroup);
        composerImplStartRestartGroup.Z(-1323940314);
        // Each nested layout from here on repeats the same sequence. It builds a measure policy,
        // captures composer.P, calls c0(), calls o(element) or o0() depending on O, makes two
        // L.s_2.T calls, calls W_2.t when O is set or P() differs from the captured value, and
        // calls W_2.u before the content. A later W_2.w call ends that layout.
        int i2 = composerImplStartRestartGroup.P;
        m0_2 composeApplierApplier = composerImplStartRestartGroup.p();
        s0.j.i0.getClass();
        s0.n_2 element = s0.i.b;
        T.a_2 focusModifierMaterialize = T_2.h(modifierH);
        L.d_2 applier = composerImplStartRestartGroup.a;
        // applier's static type is already L.d_2, so this test fails only when the composer's
        // field a is null. L.s_2.H() is then called, and throw null raises NullPointerException if
        // H returns. The same check repeats before every nested layout below.
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composerImplStartRestartGroup.c0();
        if (composerImplStartRestartGroup.O) {
            composerImplStartRestartGroup.o(element);
        } else {
            composerImplStartRestartGroup.o0();
        }
        s0.h_2 layoutMeasure = s0.i.e;
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure, measurePolicyColumnMeasure);
        s0.h_2 layoutMeasure2 = s0.i.d;
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure2, composeApplierApplier);
        s0.h_2 layoutMeasure3 = s0.i.f;
        if (composerImplStartRestartGroup.O || !Intrinsics.areEqual(composerImplStartRestartGroup.P(), i2)) {
            androidx.fragment.app.W_2.t(i2, composerImplStartRestartGroup, i2, layoutMeasure3);
        }
        androidx.fragment.app.W_2.u(0, focusModifierMaterialize, new D0_2(composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
        X.f_2 rowAlignment = X.b_2.j;
        composerImplStartRestartGroup.Z(693286680);
        G measurePolicyRowMeasure = L_2.a(w.i.a, rowAlignment, composerImplStartRestartGroup);
        composerImplStartRestartGroup.Z(-1323940314);
        int i3 = composerImplStartRestartGroup.P;
        m0_2 composeApplierApplier2 = composerImplStartRestartGroup.p();
        T.a_2 focusModifierMaterialize2 = T_2.h(companion);
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composerImplStartRestartGroup.c0();
        if (composerImplStartRestartGroup.O) {
            composerImplStartRestartGroup.o(element);
        } else {
            composerImplStartRestartGroup.o0();
        }
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure, measurePolicyRowMeasure);
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure2, composeApplierApplier2);
        if (composerImplStartRestartGroup.O || !Intrinsics.areEqual(composerImplStartRestartGroup.P(), i3)) {
            androidx.fragment.app.W_2.t(i3, composerImplStartRestartGroup, i3, layoutMeasure3);
        }
        androidx.fragment.app.W_2.u(0, focusModifierMaterialize2, new D0_2(composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
        // The play button is a 44-unit square. roundShape is used to clip it, and backgroundShape
        // is used for its fill; recordClickAction is its click handler.
        X.o_2 modifierM = androidx.compose.foundation.layout.c_2.m(companion, 44);
        B.d_2 roundShape = B.e_2.a;
        X.o_2 modifierBackground2 = T3.a_2.s(modifierM, roundShape);
        long buttonColor;
        if ((Boolean) mutableBooleanState3.getValue()) {
            buttonColor = ThemeColors.muted;
        } else {
            buttonColor = themeSurfaceColorsOf.primary;
        }
        X.o_2 modifierB = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(modifierBackground2, buttonColor, backgroundShape), false, recordClickAction, 7);
        X.g_2 alignment = X.b_2.f;
        composerImplStartRestartGroup.Z(733328855);
        G measurePolicyBoxMeasure = w.m_2.c(alignment, false, composerImplStartRestartGroup);
        composerImplStartRestartGroup.Z(-1323940314);
        int i4 = composerImplStartRestartGroup.P;
        m0_2 composeApplierApplier3 = composerImplStartRestartGroup.p();
        T.a_2 focusModifierMaterialize3 = T_2.h(modifierB);
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composerImplStartRestartGroup.c0();
        if (composerImplStartRestartGroup.O) {
            composerImplStartRestartGroup.o(element);
        } else {
            composerImplStartRestartGroup.o0();
        }
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure, measurePolicyBoxMeasure);
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure2, composeApplierApplier3);
        if (composerImplStartRestartGroup.O || !Intrinsics.areEqual(composerImplStartRestartGroup.P(), i4)) {
            androidx.fragment.app.W_2.t(i4, composerImplStartRestartGroup, i4, layoutMeasure3);
        }
        androidx.fragment.app.W_2.u(0, focusModifierMaterialize3, new D0_2(composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
        h0.f_2 playPauseIcon = ((Boolean) mutableBooleanState5.getValue()).booleanValue() ? s4.l_2.I() : t3.a_2.J();
        float f6 = 24;
        // The icon is 24 units and tinted with panelColor, the same color used for the panel
        // background.
        N0_2.a(playPauseIcon, null, androidx.compose.foundation.layout.c_2.m(companion, f6), panelColor, composerImplStartRestartGroup, 3504, 0);
        androidx.fragment.app.W_2.w(composerImplStartRestartGroup, false, true, false, false);
        x_2.d(composerImplStartRestartGroup, androidx.compose.foundation.layout.c_2.p(companion, f2));
        // Weight 1.0 for the block holding the slider and the two time texts, which sits after the
        // 12-unit gap that follows the button.
        X.o_2 modifierWeight = M_2.a(1.0F);
        composerImplStartRestartGroup.Z(-483455358);
        G measurePolicyColumnMeasure2 = w.p_2.a(columnArrangement, columnAlignment, composerImplStartRestartGroup);
        composerImplStartRestartGroup.Z(-1323940314);
        int i5 = composerImplStartRestartGroup.P;
        m0_2 composeApplierApplier4 = composerImplStartRestartGroup.p();
        T.a_2 focusModifierMaterialize4 = T_2.h(modifierWeight);
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composerImplStartRestartGroup.c0();
        if (composerImplStartRestartGroup.O) {
            composerImplStartRestartGroup.o(element);
        } else {
            composerImplStartRestartGroup.o0();
        }
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure, measurePolicyColumnMeasure2);
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure2, composeApplierApplier4);
        if (composerImplStartRestartGroup.O || !Intrinsics.areEqual(composerImplStartRestartGroup.P(), i5)) {
            androidx.fragment.app.W_2.t(i5, composerImplStartRestartGroup, i5, layoutMeasure3);
        }
        androidx.fragment.app.W_2.u(0, focusModifierMaterialize4, new D0_2(composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
        // Playback progress as position / duration
        float progress = (float) mutableIntState.g() / mutableIntState2.g();
        // Worked example for the progress computed above: position 30000 over duration 120000
        // gives 0.25F. The int numerator is cast to float before dividing, so the division is
        // fractional. Position 0 gives 0.0, and the duration floor of 1 keeps the result finite.
        long primaryColor = themeSurfaceColorsOf.primary;
        M1_2 sliderColors = R1_2.e(primaryColor, primaryColor, E_2.c(4293060848L), composerImplStartRestartGroup);
        X.o_2 modifierSlider = androidx.compose.foundation.layout.c_2.g(companion, f6);
        // The slider takes progress as its value. Its change lambda is EffectLambda with tag 5,
        // built each pass over the required flag, the player, the playing flag, the duration state
        // and the position state, in that order.
        b2_2.b(progress, new EffectLambda(mutableBooleanState2, mediaPlayer, mutableBooleanState5, mutableIntState2, mutableIntState, 5), modifierSlider, false, null, 0, null, sliderColors, null, composerImplStartRestartGroup, 384);
        X.o_2 modifierE = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
        w.c_2 timeRowArrangement = w.i.g;
        composerImplStartRestartGroup.Z(693286680);
        G measurePolicyRowMeasure2 = L_2.a(timeRowArrangement, X.b_2.i, composerImplStartRestartGroup);
        composerImplStartRestartGroup.Z(-1323940314);
        int i6 = composerImplStartRestartGroup.P;
        m0_2 composeApplierApplier5 = composerImplStartRestartGroup.p();
        T.a_2 focusModifierMaterialize5 = T_2.h(modifierE);
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composerImplStartRestartGroup.c0();
        if (composerImplStartRestartGroup.O) {
            composerImplStartRestartGroup.o(element);
        } else {
            composerImplStartRestartGroup.o0();
        }
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure, measurePolicyRowMeasure2);
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure2, composeApplierApplier5);
        if (composerImplStartRestartGroup.O || !Intrinsics.areEqual(composerImplStartRestartGroup.P(), i6)) {
            androidx.fragment.app.W_2.t(i6, composerImplStartRestartGroup, i6, layoutMeasure3);
        }
        androidx.fragment.app.W_2.u(0, focusModifierMaterialize5, new D0_2(composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
        // The first text is the position and the second is the duration. Both go through
        // formatTime and use the same muted color, so 65000 ms shows as 01:05.
        String strFormatTime = formatTime(mutableIntState.g());
        long jPackInt = s4.d_2.H(11);
        long j8 = ThemeColors.muted;
        I2.b(strFormatTime, null, j8, jPackInt, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 3072, 0, 131058);
        I2.b(formatTime(mutableIntState2.g()), null, j8, s4.d_2.H(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 3072, 0, 131058);
        // These three W_2.w calls end, innermost first, the time row, the weighted block and the
        // row that holds the play button.
        androidx.fragment.app.W_2.w(composerImplStartRestartGroup, false, true, false, false);
        androidx.fragment.app.W_2.w(composerImplStartRestartGroup, false, true, false, false);
        androidx.fragment.app.W_2.w(composerImplStartRestartGroup, false, true, false, false);
        float f4 = 4;
        // The value 4 is the gap above the control row and also the top padding of the loading and
        // error texts.
        x_2.d(composerImplStartRestartGroup, androidx.compose.foundation.layout.c_2.g(companion, f4));
        X.o_2 modifierE2 = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
        w.c_2 controlsArrangement = w.i.f;
        composerImplStartRestartGroup.Z(693286680);
        G measurePolicyRowMeasure3 = L_2.a(controlsArrangement, rowAlignment, composerImplStartRestartGroup);
        composerImplStartRestartGroup.Z(-1323940314);
        int i7 = composerImplStartRestartGroup.P;
        m0_2 composeApplierApplier6 = composerImplStartRestartGroup.p();
        T.a_2 focusModifierMaterialize6 = T_2.h(modifierE2);
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composerImplStartRestartGroup.c0();
        if (composerImplStartRestartGroup.O) {
            composerImplStartRestartGroup.o(element);
        } else {
            composerImplStartRestartGroup.o0();
        }
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure, measurePolicyRowMeasure3);
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure2, composeApplierApplier6);
        if (composerImplStartRestartGroup.O || !Intrinsics.areEqual(composerImplStartRestartGroup.P(), i7)) {
            androidx.fragment.app.W_2.t(i7, composerImplStartRestartGroup, i7, layoutMeasure3);
        }
        androidx.fragment.app.W_2.u(0, focusModifierMaterialize6, new D0_2(composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
        composerImplStartRestartGroup.Z(733328855);
        G measurePolicyBoxMeasure2 = w.m_2.c(X.b_2.b, false, composerImplStartRestartGroup);
        composerImplStartRestartGroup.Z(-1323940314);
        int i8 = composerImplStartRestartGroup.P;
        m0_2 composeApplierApplier7 = composerImplStartRestartGroup.p();
        T.a_2 focusModifierMaterialize7 = T_2.h(companion);
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composerImplStartRestartGroup.c0();
        if (composerImplStartRestartGroup.O) {
            composerImplStartRestartGroup.o(element);
        } else {
            composerImplStartRestartGroup.o0();
        }
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure, measurePolicyBoxMeasure2);
        L.s_2.T(composerImplStartRestartGroup, layoutMeasure2, composeApplierApplier7);
        if (composerImplStartRestartGroup.O || !Intrinsics.areEqual(composerImplStartRestartGroup.P(), i8)) {
            androidx.fragment.app.W_2.t(i8, composerImplStartRestartGroup, i8, layoutMeasure3);
        }
        androidx.fragment.app.W_2.u(0, focusModifierMaterialize7, new D0_2(composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
        float fFloatValue = ((Number) mutableBooleanState6.getValue()).floatValue();
        // Truncation decides the label format. For 1.25 it gives 1, which differs, so
        // String.valueOf keeps "1.25". For 2.0 it gives 2, which matches, so the whole-number
        // branch applies.
        int i10 = (int) fFloatValue;
        // Whole speeds are shown with a trailing ".0", e.g. "2.0x"
        String speedLabel = A4.a_2.i(fFloatValue == i10 ? i10 + ".0" : String.valueOf(fFloatValue), "x");
        long speedTextSize = s4.d_2.H(13);
        F0.k_2 speedFontWeight = F0.k_2.f;
        long contentColor = ThemeColors.content;
        float f11 = 8;
        X.o_2 modifierSpeed = T3.a_2.s(companion, B.e_2.a(f11));
        composerImplStartRestartGroup.Z(506348484);
        Object objRememberedValue12 = composerImplStartRestartGroup.P();
        // The click lambda (tag 11 over the menu flag) is created only while its slot is empty. So
        // the same instance is passed on every later pass, and the clickable modifier sees an
        // unchanged handler.
        if (objRememberedValue12 == emptyValueKey) {
            objRememberedValue12 = new ActionLambda(mutableBooleanState7, 11);
            composerImplStartRestartGroup.l0(objRememberedValue12);
        }
        Q3.a_2 openSpeedMenu = (Q3.a_2) objRememberedValue12;
        composerImplStartRestartGroup.t(false);
        I2.b(speedLabel, androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.f(modifierSpeed, false, openSpeedMenu, 7), f2,
                f11), contentColor, speedTextSize, null, speedFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 199680, 0, 131024);
        boolean speedMenuExpanded = (Boolean) mutableBooleanState7.getValue();
        composerImplStartRestartGroup.Z(506354501);
        Object objRememberedValue13 = composerImplStartRestartGroup.P();
        if (objRememberedValue13 == emptyValueKey) {
            objRememberedValue13 = new ActionLambda(mutableBooleanState7, 12);
            composerImplStartRestartGroup.l0(objRememberedValue13);
        }
        Q3.a_2 dismissSpeedMenu = (Q3.a_2) objRememberedValue13;
        composerImplStartRestartGroup.t(false);
        // Dropdown visibility follows the menu flag. Its content is a SpeedDropdownLambda over the
        // speed, required, playing and menu states plus the player, wrapped by T.f_2.b under its
        // own key. The casts to app.runtime.MutableBooleanState throw ClassCastException if those
        // remembered objects are of another type.
        n0_2.c(speedMenuExpanded, dismissSpeedMenu, null, 0L, null, null,
                T.f_2.b(composerImplStartRestartGroup, 2123615959, new SpeedDropdownLambda((app.runtime.MutableBooleanState) mutableBooleanState6, (app.runtime.MutableBooleanState) mutableBooleanState2, mediaPlayer, (app.runtime.MutableBooleanState) mutableBooleanState5, (app.runtime.MutableBooleanState) mutableBooleanState7)), composerImplStartRestartGroup, 1572912, 60);
        composerImplStartRestartGroup.t(false);
        composerImplStartRestartGroup.t(true);
        composerImplStartRestartGroup.t(false);
        composerImplStartRestartGroup.t(false);
        // false gives the rewind-style button with SeekAction tag 0, and true gives the forward
        // button with tag 1. Both actions share the same flag, player, playing state, position and
        // duration. The flags value 6 has bits inside mask 14, so renderSkipButton takes z as
        // given and tests only whether the action changed.
        renderSkipButton(false, new SeekAction(mutableBooleanState2, mediaPlayer, mutableBooleanState5, mutableIntState, mutableIntState2, 0), composerImplStartRestartGroup, 6);
        renderSkipButton(true, new SeekAction(mutableBooleanState2, mediaPlayer, mutableBooleanState5, mutableIntState, mutableIntState2, 1), composerImplStartRestartGroup, 6);
        // Builds the delete icon vector once and caches it
        h0.f_2 deleteIcon = b2.z_2.b;
        if (deleteIcon == null) {
            h0.e_2 iconBuilder = new h0.e_2("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = h0.G.a;
            app.graphics.L_2 fill = new app.graphics.L_2(d0.s_2.b);
            X0_2 pathBuilder = new X0_2(1);
            pathBuilder.l(6.0F, 19.0F);
            pathBuilder.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder.i(8.0F);
            pathBuilder.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder.q(7.0F);
            pathBuilder.h(6.0F);
            pathBuilder.r(12.0F);
            pathBuilder.e();
            pathBuilder.l(19.0F, 4.0F);
            pathBuilder.i(-3.5F);
            pathBuilder.k(-1.0F, -1.0F);
            pathBuilder.i(-5.0F);
            pathBuilder.k(-1.0F, 1.0F);
            pathBuilder.h(5.0F);
            pathBuilder.r(2.0F);
            pathBuilder.i(14.0F);
            pathBuilder.q(4.0F);
            pathBuilder.e();
            h0.e_2.a(iconBuilder, pathBuilder.b, fill);
            deleteIcon = iconBuilder.b();
            b2.z_2.b = deleteIcon;
        }
        // Resource 2131755501 is passed as the delete icon's second argument, where the other
        // icons in this file pass null.
        String strStringResource = v_2.A(composerImplStartRestartGroup, 2131755501);
        long j9 = ThemeColors.danger;
        X.o_2 modifierWithBackground = T3.a_2.s(androidx.compose.foundation.layout.c_2.m(companion, 40), roundShape);
        composerImplStartRestartGroup.Z(1397670889);
        Object objRememberedValue14 = composerImplStartRestartGroup.P();
        if (objRememberedValue14 == emptyValueKey) {
            objRememberedValue14 = new ActionLambda(mutableBooleanState8, 13);
            composerImplStartRestartGroup.l0(objRememberedValue14);
        }
        Q3.a_2 showDeleteDialog = (Q3.a_2) objRememberedValue14;
        composerImplStartRestartGroup.t(false);
        // The delete icon sits in a 40-unit box clipped to roundShape, with 9 units of padding
        // inside the clickable area. It is tinted ThemeColors.danger, and tapping it runs the
        // remembered ActionLambda tag 13.
        N0_2.a(deleteIcon, strStringResource,
                androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(modifierWithBackground, false, showDeleteDialog, 7), 9),
                j9, composerImplStartRestartGroup, 0, 0);
        androidx.fragment.app.W_2.w(composerImplStartRestartGroup, false, true, false, false);
        composerImplStartRestartGroup.Z(-1739578384);
        if ((Boolean) mutableBooleanState3.getValue()) {
            String loadingText = v_2.A(composerImplStartRestartGroup, 2131755502);
            long loadingTextSize = s4.d_2.H(11);
            I2.b(loadingText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, f4, 0.0F, 0.0F, 13), themeSurfaceColorsOf.primary, loadingTextSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 3120, 0, 131056);
        }
        composerImplStartRestartGroup.t(false);
        // The error state is read once into a local, so the null test and the drawn text use the
        // same value on this pass.
        String str2 = (String) mutableBooleanState4.getValue();
        composerImplStartRestartGroup.Z(-1739569666);
        if (str2 != null) {
            long errorTextSize = s4.d_2.H(11);
            long errorColor = ThemeColors.error;
            I2.b(str2, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, f4, 0.0F, 0.0F, 13), errorColor, errorTextSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 3120, 0, 131056);
        }
        androidx.fragment.app.W_2.w(composerImplStartRestartGroup, false, false, true, false);
        composerImplStartRestartGroup.t(false);
        // The dialog is emitted only while the delete flag is true. Its dismiss lambda (tag 14) is
        // remembered like the other ActionLambdas. DeleteConfirmLambda is also given viewModel,
        // record, the player, the required and playing flags, the position state and the usability
        // state.
        if ((Boolean) mutableBooleanState8.getValue()) {
            composerImplStartRestartGroup.Z(1685941068);
            Object objRememberedValue15 = composerImplStartRestartGroup.P();
            if (objRememberedValue15 == emptyValueKey) {
                objRememberedValue15 = new ActionLambda(mutableBooleanState8, 14);
                composerImplStartRestartGroup.l0(objRememberedValue15);
            }
            Q3.a_2 dismissDeleteDialog = (Q3.a_2) objRememberedValue15;
            composerImplStartRestartGroup.t(false);
            J_2.a(dismissDeleteDialog, T.f_2.b(composerImplStartRestartGroup, -1936325225, new DeleteConfirmLambda(viewModel, record, mutableBooleanState8, mediaPlayer, mutableBooleanState2, mutableBooleanState5, mutableIntState, mutableBooleanState)), null,
                    T.f_2.b(composerImplStartRestartGroup, -532456039, new DismissButtonLambda(mutableBooleanState8, 4)), null, MeetingAudioPlayerDialogs.deleteTitle, MeetingAudioPlayerDialogs.deleteText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composerImplStartRestartGroup, 1772598, 0, 16276);
        }
        // Registered at the normal end with tag 1, whereas the early return used tag 0, so each
        // exit hands its own lambda to the restart scope. Nothing is registered when x() returns
        // null.
        r0_2 scopeUpdateEndRestartGroup2 = composerImplStartRestartGroup.x();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.d = new PlaybackControlLambda(record, viewModel, companion, i, 1);
        }
    }

    /**
     * Unboxes the state's value, so a state holding null throws NullPointerException, and a value
     * that is not a Boolean throws ClassCastException.
     */
    public static final boolean booleanOf(a0_2 mutableBooleanState) {
        return (Boolean) mutableBooleanState.getValue();
    }

    /**
     * Stores i as the new position. seekBy calls it with the computed target even when seekTo
     * threw, so the stored position follows the request, not what the player reports.
     */
    public static final void updateProgress(int i, androidx.compose.runtime.MutableIntState mutableIntState) {
        mutableIntState.setIntValue(i);
    }

    /**
     * Draws one skip button with a "15" label. z picks the layout and icon: true shows the label
     * then the fast-forward icon, false shows the rewind icon then the label. The click runs
     * actionHandlerFunction. Bits of i are combined with per-argument tests into i2, which decides
     * whether the body is emitted.
     */
    public static final void renderSkipButton(boolean z, Q3.a_2 actionHandlerFunction, L.m_2 composer, int i) {
        int i2;
        L.r_2 composerImplStartRestartGroup = (L.r_2) composer;
        composerImplStartRestartGroup.a0(-727810788);
        if ((i & 14) == 0) {
            i2 = (composerImplStartRestartGroup.h(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImplStartRestartGroup.i(actionHandlerFunction) ? 32 : 16;
        }
        // Worked example with i = 6 from renderRecord. 6 & 14 is 6, so i2 starts as 6, and 6 & 112
        // is 0, so the action is tested. If i() returns false, i2 = 6|16 = 22, and 22 & 91 = 18,
        // so the body is skipped when G() returns true. If i() returns true, i2 = 6|32 = 38, and
        // 38 & 91 = 2, so the body is always emitted.
        if ((i2 & 91) != 18 || !composerImplStartRestartGroup.G()) {
            Theme.colors(composerImplStartRestartGroup);
            X.l_2 companion = X.l_2.b;
            X.o_2 modifierF = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.f(T3.a_2.s(androidx.compose.foundation.layout.c_2.g(companion,
                    40), B.e_2.a), false, actionHandlerFunction, 7), 12, 0.0F, 2);
            X.f_2 rowAlignment = X.b_2.j;
            composerImplStartRestartGroup.Z(693286680);
            G measurePolicyRowMeasure = L_2.a(w.i.a, rowAlignment, composerImplStartRestartGroup);
            composerImplStartRestartGroup.Z(-1323940314);
            int i4 = composerImplStartRestartGroup.P;
            m0_2 composeApplierApplier = composerImplStartRestartGroup.p();
            s0.j.i0.getClass();
            s0.n_2 element = s0.i.b;
            T.a_2 focusModifierMaterialize = T_2.h(modifierF);
            if (!(composerImplStartRestartGroup.a instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composerImplStartRestartGroup.c0();
            if (composerImplStartRestartGroup.O) {
                composerImplStartRestartGroup.o(element);
            } else {
                composerImplStartRestartGroup.o0();
            }
            L.s_2.T(composerImplStartRestartGroup, s0.i.e, measurePolicyRowMeasure);
            L.s_2.T(composerImplStartRestartGroup, s0.i.d, composeApplierApplier);
            s0.h_2 layoutMeasure = s0.i.f;
            if (composerImplStartRestartGroup.O || !Intrinsics.areEqual(composerImplStartRestartGroup.P(), i4)) {
                androidx.fragment.app.W_2.t(i4, composerImplStartRestartGroup, i4, layoutMeasure);
            }
            androidx.fragment.app.W_2.u(0, focusModifierMaterialize, new D0_2(composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
            // Both branches use the same 11-size bold label, the same 2-unit spacer and a 24-unit
            // icon tinted ThemeColors.content; only the order of label and icon differs.
            if (z) {
                composerImplStartRestartGroup.Z(-905939941);
                long labelTextSize = s4.d_2.H(11);
                F0.k_2 labelFontWeight = F0.k_2.g;
                long contentColor = ThemeColors.content;
                I2.b("15", null, contentColor, labelTextSize, null, labelFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 199686, 0,
                        131026);
                x_2.d(composerImplStartRestartGroup, androidx.compose.foundation.layout.c_2.p(companion, 2));
                // Builds the fast-forward icon vector once and caches it
                h0.f_2 forwardIcon = k2.f_2.a_5;
                if (forwardIcon == null) {
                    h0.e_2 iconBuilder = new h0.e_2("Filled.FastForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = h0.G.a;
                    app.graphics.L_2 fill = new app.graphics.L_2(d0.s_2.b);
                    X0_2 pathBuilder = new X0_2(1);
                    pathBuilder.l(4.0F, 18.0F);
                    pathBuilder.k(8.5F, -6.0F);
                    pathBuilder.j(4.0F, 6.0F);
                    pathBuilder.r(12.0F);
                    pathBuilder.e();
                    pathBuilder.l(13.0F, 6.0F);
                    pathBuilder.r(12.0F);
                    pathBuilder.k(8.5F, -6.0F);
                    pathBuilder.j(13.0F, 6.0F);
                    pathBuilder.e();
                    h0.e_2.a(iconBuilder, pathBuilder.b, fill);
                    forwardIcon = iconBuilder.b();
                    k2.f_2.a_5 = forwardIcon;
                }
                N0_2.a(forwardIcon, null, androidx.compose.foundation.layout.c_2.m(companion, 24), contentColor, composerImplStartRestartGroup, 432, 0);
                composerImplStartRestartGroup.t(false);
            } else {
                composerImplStartRestartGroup.Z(-905596740);
                // Builds the rewind icon vector once and caches it
                h0.f_2 rewindIcon = l0.c_2.a_5;
                if (rewindIcon == null) {
                    h0.e_2 iconBuilder = new h0.e_2("Filled.FastRewind", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = h0.G.a;
                    app.graphics.L_2 fill = new app.graphics.L_2(d0.s_2.b);
                    X0_2 pathBuilder = new X0_2(1);
                    pathBuilder.l(11.0F, 18.0F);
                    pathBuilder.j(11.0F, 6.0F);
                    pathBuilder.k(-8.5F, 6.0F);
                    pathBuilder.k(8.5F, 6.0F);
                    pathBuilder.e();
                    pathBuilder.l(11.5F, 12.0F);
                    pathBuilder.k(8.5F, 6.0F);
                    pathBuilder.j(20.0F, 6.0F);
                    pathBuilder.k(-8.5F, 6.0F);
                    pathBuilder.e();
                    h0.e_2.a(iconBuilder, pathBuilder.b, fill);
                    rewindIcon = iconBuilder.b();
                    l0.c_2.a_5 = rewindIcon;
                }
                long j = ThemeColors.content;
                N0_2.a(rewindIcon, null, androidx.compose.foundation.layout.c_2.m(companion, 24), j, composerImplStartRestartGroup, 432, 0);
                x_2.d(composerImplStartRestartGroup, androidx.compose.foundation.layout.c_2.p(companion, 2));
                I2.b("15", null, j, s4.d_2.H(11), null, F0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImplStartRestartGroup, 199686, 0, 131026);
                composerImplStartRestartGroup.t(false);
            }
            androidx.fragment.app.W_2.w(composerImplStartRestartGroup, false, true, false, false);
        } else {
            // Reached only when the bits come to 18 and G() returned true; nothing inside the
            // button is emitted on this pass.
            composerImplStartRestartGroup.U();
        }
        // RenderSkipButtonUpdate (tag 2) receives the original i, not the computed i2, together
        // with the same z and action.
        r0_2 scopeUpdateEndRestartGroup = composerImplStartRestartGroup.x();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new RenderSkipButtonUpdate(z, actionHandlerFunction, i, 2);
        }
    }

    /**
     * Loads file into mediaPlayer and starts it. The first int state receives the duration. The
     * second goes to the completion listener, together with the first boolean state and the
     * player. The second boolean state supplies the speed as a Number. The third boolean state and
     * the first are set true only after start() returns. The fourth takes null on success or a
     * fixed message on failure.
     */
    public static final void prepareAudio(MediaPlayer mediaPlayer, f0_2 mutableIntState, a0_2 mutableBooleanState, f0_2 mutableIntState2, a0_2 mutableBooleanState2, a0_2 mutableBooleanState3, a0_2 mutableBooleanState4, File file) {
        Object objSuccess;
        try {
            // reset() comes first so that a player already holding a source from an earlier file
            // can take setDataSource again. MediaPlayer accepts setDataSource only in its idle
            // state.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(file.getAbsolutePath());
            // prepare() is the synchronous form, so it blocks the calling thread until the file is
            // ready or an exception is thrown.
            mediaPlayer.prepare();
            int duration = mediaPlayer.getDuration();
            // getDuration reports -1 when no duration is known, and such values are stored as 1.
            // That keeps the caller's progress division finite, for example 0/1 instead of 0/-1.
            mutableIntState.h(duration < 1 ? 1 : duration);
            // A fresh listener is attached on every load, so only the most recent call's states
            // and player are captured.
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(mutableBooleanState, mutableIntState2, mediaPlayer));
            // The speed state's value is read as a Number and passed through the current
            // PlaybackParams. A Float stored in an a0_2 state therefore works here.
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(((Number) mutableBooleanState2.getValue()).floatValue()));
            mediaPlayer.start();
            // These writes run only after start() returns, so if any earlier step throws, the
            // flags keep their previous values. The error state is cleared to null only on
            // success.
            Boolean started = Boolean.TRUE;
            mutableBooleanState3.setValue(started);
            mutableBooleanState.setValue(started);
            mutableBooleanState4.setValue(null);
            objSuccess = D3.m_2.a;
        } catch (Throwable th) {
            objSuccess = b2.z_2.r(th);
        }
        Throwable thA = D3.i.a(objSuccess);
        // When D3.i.a yields a Throwable, it is logged under tag MeetingAudioPlayer and the error
        // state gets the fixed message. Whatever ran before the failing step stays in place. For
        // example, a duration written before start() threw remains stored.
        if (thA != null) {
            Log.e("MeetingAudioPlayer", "prepare failed", thA);
            mutableBooleanState4.setValue("播放失败");
        }
    }

    /**
     * Moves the position by i milliseconds. The first flag must be true. The second is the
     * fallback playing flag. The two int states are position and duration, in that order. The
     * player's own position is never read; the offset is applied to the stored position state.
     */
    public static final void seekBy(a0_2 mutableBooleanState, MediaPlayer mediaPlayer, a0_2 mutableBooleanState2, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, int i) {
        Object objFailure;
        // While the first flag is false, the method does nothing: no seek and no position update.
        if (booleanOf(mutableBooleanState)) {
            try {
                objFailure = Boolean.valueOf(mediaPlayer.isPlaying());
            } catch (Throwable th) {
                objFailure = b2.z_2.r(th);
            }
            Boolean bool = (Boolean) mutableBooleanState2.getValue();
            // getClass() throws NullPointerException when the fallback flag holds null, before any
            // seek happens.
            bool.getClass();
            // Falls back to the remembered playing flag when isPlaying() failed
            boolean zBooleanValue = ((Boolean) (objFailure instanceof kotlin.Result.Failure ? bool : objFailure)).booleanValue();
            // The target starts from the stored position plus i and is passed to s4.l_2.s together
            // with 0 and the duration state. For example, position 10000 with i = -15000 gives
            // -5000 before that call, and position 10000 with i = 15000 gives 25000.
            int target = s4.l_2.s(mutableIntState.getIntValue() + i, 0, mutableIntState2.getIntValue());
            // A failed seekTo is swallowed, and execution continues to the position update.
            try {
                mediaPlayer.seekTo(target);
            } catch (Throwable th2) {
                b2.z_2.r(th2);
            }
            updateProgress(target, mutableIntState);
            // If the player was playing before the seek, the method returns and playback
            // continues. Otherwise pause() is called after the seek, and a failure there is
            // swallowed too.
            if (zBooleanValue) {
                return;
            }
            try {
                mediaPlayer.pause();
            } catch (Throwable th3) {
                b2.z_2.r(th3);
            }
        }
    }

    /**
     * Turns milliseconds into clock text. Integer division drops fractions of a second, so 1999 ms
     * shows as 00:01. Minutes and seconds are zero-padded to two digits, and hours are unpadded
     * with no upper limit. For example, 3725000 ms is 3725 s, which is 1 h, 2 min and 5 s, giving
     * "1:02:05".
     */
    public static final String formatTime(int i) {
        int i2 = i / 1000;
        int i3 = i2 / 3600;
        int i4 = (i2 % 3600) / 60;
        int i5 = i2 % 60;
        // The hour form is used only when i3 > 0. So 3599000 ms (3599 s) prints "59:59", while
        // 3600000 ms prints "1:00:00". Minutes come from the remainder after whole hours, so they
        // never exceed 59 in either form.
        if (i3 > 0) {
            return String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5)}, 3));
        }
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i4), Integer.valueOf(i5)}, 2));
    }
}
