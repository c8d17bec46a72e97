/*
 * Turns headset gesture events into voice actions, consuming each ValueHolder once. Every handled
 * action must pass the same guards: the route is not splash, login or device_connect, translation
 * is not running, and minutes recording is IDLE. Press tracking lives in VoiceChatViewModel's
 * atomics and longPressJob, so it persists across events; a press arms it and a release reads it
 * to decide on a long press, then returns it to idle.
 */
package app.nav.graph;

import android.os.SystemClock;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.device.KeyGestureUpdatedEvent;
import app.device.ValueHolder;
import app.minutes.MinutesUiState;
import app.minutes.MinutesViewModel;
import app.minutes.RecordingPhase;
import app.translate.TranslateUiState;
import app.translate.TranslateViewModel;
import app.voicechat.DelayedCleanupJob;
import app.voicechat.VoiceChatViewModel;
import app.voicechat.VoiceServiceController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles headset key events. Actions 4 and 5 mark a press, action 6 ends it, a single click (1)
 * goes to the headset-click hook the live voice view model sets, and every other action is ignored.
 */
public final class ScreenTransitionObserver implements Observer {
    public final K1.C_2 navController;
    public final TranslateViewModel translateVm;
    public final MinutesViewModel minutesVm;
    public final androidx.compose.material3.DrawerState drawerState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final VoiceChatViewModel voiceVm;

    public ScreenTransitionObserver(K1.C_2 navController, TranslateViewModel translateViewModel, MinutesViewModel minutesViewModel, androidx.compose.material3.DrawerState drawerState, kotlinx.coroutines.CoroutineScope applicationScope, VoiceChatViewModel voiceChatViewModel) {
        this.navController = navController;
        this.translateVm = translateViewModel;
        this.minutesVm = minutesViewModel;
        this.drawerState = drawerState;
        this.scope = applicationScope;
        this.voiceVm = voiceChatViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ValueHolder wrapped = (ValueHolder) obj;
        // Each wrapped event is delivered only once
        Object content;
        // ready is set on first read, so a second onChanged with the same holder yields null and
        // does nothing.
        if (wrapped.ready) {
            content = null;
        } else {
            wrapped.ready = true;
            content = wrapped.value;
        }
        KeyGestureUpdatedEvent event = (KeyGestureUpdatedEvent) content;
        if (event != null) {
            K1.C_2 navController = this.navController;
            K1.x_2 entry = navController.f();
            String route = entry != null ? entry.i_2 : null;
            // With no back stack entry the route is null, which counts as not an entry screen, so
            // events are still handled.
            boolean onEntryScreen = Intrinsics.areEqual(route, "splash") || Intrinsics.areEqual(route, "login") || Intrinsics.areEqual(route, "device_connect");
            AtomicBoolean resetPending = this.voiceVm.resetPending;
            AtomicBoolean sessionActive = this.voiceVm.sessionActive;
            AtomicLong lastTapAt = this.voiceVm.lastTapAt;
            e4.z_2 translateState = this.translateVm.uiStateView;
            kotlinx.coroutines.flow.StateFlow minutesState = this.minutesVm.getUiState();
            int action = event.gestureType;
            if (action == 4 || action == 5) {
                // If any guard fails the press is dropped and the tracking atomics are left
                // untouched.
                if (!onEntryScreen && !((TranslateUiState) translateState.b.getValue()).running && ((MinutesUiState) minutesState.getValue()).recordingState == RecordingPhase.IDLE) {
                    if (this.drawerState.isOpen()) {
                        b4.B_2.s(this.scope, null, null, new VoiceSessionController(this.drawerState), 3);
                    }
                    K1.x_2 entry2 = navController.f();
                    // Navigates only when the current route is not home and K1.C_2.m returns false
                    // for home.
                    if (!Intrinsics.areEqual(entry2 != null ? entry2.i_2 : null, "home") && !K1.C_2.m(navController, "home")) {
                        navController.j("home", NavActions.NAV_ACTION_11);
                    }
                    long presenceTimestamp = SystemClock.elapsedRealtime();
                    // A pending press whose last event is over 2000 ms old is treated as stale and
                    // all tracking is cleared: last event at 10000, now 12500 gives 2500, so it
                    // resets; exactly 2000 does not.
                    if (resetPending.get() && presenceTimestamp - this.voiceVm.lastPressEventAt.get() > 2000L) {
                        resetPending.set(false);
                        sessionActive.set(false);
                        lastTapAt.set(0L);
                    }
                    // Updated on every passing press, so the 2000 ms window runs from the latest 4
                    // or 5 event.
                    this.voiceVm.lastPressEventAt.set(presenceTimestamp);
                    // Only the first press of a sequence wins this compareAndSet; repeats while
                    // pending keep the first lastTapAt, so the hold is measured from the first
                    // press.
                    if (resetPending.compareAndSet(false, true)) {
                        lastTapAt.set(presenceTimestamp);
                        sessionActive.set(false);
                        kotlinx.coroutines.Job job = this.voiceVm.longPressJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        this.voiceVm.longPressJob = b4.B_2.s(ViewModelKt.getViewModelScope(this.voiceVm), null, null, new DelayedCleanupJob(this.voiceVm), 3);
                    }
                }
            } else if (action == 1) {
                // The device chat's turn (VoiceChatViewModel.onHeadsetClick), under the same guards as a press.
                Function0 onClick = VoiceServiceController.onHeadsetClick;
                if (onClick != null && !onEntryScreen && !((TranslateUiState) translateState.b.getValue()).running && ((MinutesUiState) minutesState.getValue()).recordingState == RecordingPhase.IDLE) {
                    onClick.invoke();
                }
            } else {
                if (action != 6) {
                    return;
                }
                // If a guard fails on release nothing is reset here; a later press more than 2000
                // ms after the last one clears it.
                if (!onEntryScreen && !((TranslateUiState) translateState.b.getValue()).running && ((MinutesUiState) minutesState.getValue()).recordingState == RecordingPhase.IDLE) {
                    long presenceTimestamp2 = SystemClock.elapsedRealtime();
                    // Worked case: lastTapAt 5000 and release at 6100 give 1100 + 800 = 1900, a
                    // long press; release at 5900 gives 1700, not one. prevTime 0 means no press
                    // is armed, and a clock earlier than prevTime is rejected.
                    long prevTime = lastTapAt.get();
                    // Held for at least 1050 ms and not handled yet
                    boolean isLongPress = !sessionActive.get() && prevTime > 0 && presenceTimestamp2 >= prevTime && (presenceTimestamp2 - prevTime) + 800L >= 1850L;
                    kotlinx.coroutines.Job job2 = this.voiceVm.longPressJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    this.voiceVm.longPressJob = null;
                    // The job and pending flag are cleared before the decision, so every guarded
                    // release ends the press whatever the outcome.
                    resetPending.set(false);
                    // The compareAndSet lets onHeadsetLongPress run at most once per release even
                    // if sessionActive changed after isLongPress was computed.
                    if (isLongPress && sessionActive.compareAndSet(false, true)) {
                        this.voiceVm.onHeadsetLongPress();
                    }
                    sessionActive.set(false);
                    lastTapAt.set(0L);
                }
            }
        }
    }
}
