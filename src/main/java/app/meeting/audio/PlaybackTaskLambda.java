package app.meeting.audio;

import app.login.DownloadOtaCoroutine;
import app.login.LoginAction;
import app.minutes.MeetingRecord;
import app.minutes.MinutesUiState;
import app.minutes.MinutesViewModel;
import app.minutes.RecordStatus;
import app.minutes.ShareFileCleanup;
import app.runtime.MutableBooleanState;
import androidx.compose.runtime.MutableIntState;

import strings.StringUtils;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.lifecycle.Y_2;

import coroutines.CoroutineScope;
import coroutines.DispatcherSet;
import coroutines.Launcher;

import com.pd.earbuds2.ota.OtaUpdateData;

import scope.ApplicationScope;

import control.Controller;

import callback.Callback;

import worker.CoroutineResult;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import functions.ActionHandlerFunction;

/**
 * One action type for three tasks, chosen by the constructor: id 0 deletes a record, id 1 starts a
 * download and id 2 starts a login. The generic fields hold different types per id, so the casts
 * in invoke must match the constructor that set them.
 */
public final class PlaybackTaskLambda extends Lambda implements ActionHandlerFunction {

    public final int id;
    public final Object owner;
    public final Object payload;
    public final Object resource;
    public final Object extra;
    public final MutableBooleanState resetState;
    public final MutableBooleanState activeState;
    public final MutableBooleanState progressState;
    public final MutableBooleanState resultState;

    public PlaybackTaskLambda(CoroutineScope coroutineScope, Context context, Controller controller, Callback callback,
                              MutableBooleanState resetState, MutableBooleanState activeState,
                              MutableBooleanState progressState, MutableBooleanState resultState) {
        super(0);
        this.id = 2;
        this.owner = coroutineScope;
        this.payload = context;
        this.resource = controller;
        this.extra = callback;
        this.resetState = resetState;
        this.activeState = activeState;
        this.progressState = progressState;
        this.resultState = resultState;
    }

    public PlaybackTaskLambda(OtaUpdateData otaUpdateData, MutableBooleanState resetState,
                              ApplicationScope applicationScope, MutableBooleanState activeState,
                              MutableBooleanState progressState, Context context, MutableBooleanState resultState,
                              MutableBooleanState extraState) {
        super(0);
        this.id = 1;
        this.owner = otaUpdateData;
        this.resetState = resetState;
        this.payload = applicationScope;
        this.activeState = activeState;
        this.progressState = progressState;
        this.resource = context;
        this.resultState = resultState;
        this.extra = extraState;
    }

    public PlaybackTaskLambda(MinutesViewModel minutesViewModel, MeetingRecord meetingRecord,
                              MutableBooleanState resetState, MediaPlayer mediaPlayer,
                              MutableBooleanState activeState, MutableBooleanState progressState,
                              MutableIntState positionMs, MutableBooleanState resultState) {
        super(0);
        this.id = 0;
        this.owner = minutesViewModel;
        this.payload = meetingRecord;
        this.resetState = resetState;
        this.resource = mediaPlayer;
        this.activeState = activeState;
        this.progressState = progressState;
        this.extra = positionMs;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                // Stop playback, then delete the record and its files
                List list = MeetingAudioPlayerKt.playbackSpeeds;
                // Playback is stopped and reset before the record is removed, so the player is
                // idle before its file is deleted.
                this.resetState.setValue(Boolean.FALSE);
                MediaPlayer player = (MediaPlayer) this.resource;
                try {
                    if (player.isPlaying()) {
                        player.stop();
                    }
                } catch (Throwable t) {
                    CoroutineResult.createFailure(t);
                }
                // Reset runs even if stop failed. Each failure is wrapped and dropped.
                try {
                    player.reset();
                } catch (Throwable t) {
                    CoroutineResult.createFailure(t);
                }
                Boolean stopped = Boolean.FALSE;
                this.activeState.setValue(stopped);
                this.progressState.setValue(stopped);
                MeetingAudioPlayerKt.updateProgress(0, (MutableIntState) this.extra);
                String recordId = ((MeetingRecord) this.payload).id;
                MinutesViewModel viewModel = (MinutesViewModel) this.owner;
                // Looks up the record by id in the current UI state. If none matches, nothing is
                // deleted, but playback is still stopped and resultState is cleared.
                Iterator iterator = ((Iterable) ((MinutesUiState) viewModel.uiState.getValue()).records).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((MeetingRecord) found).id, recordId));
                MeetingRecord record = (MeetingRecord) found;
                if (record != null) {
                    try {
                        // A failed delete is ignored, and the status still becomes DELETED.
                        viewModel.recordFile(recordId).delete();
                    } catch (Throwable t) {
                        CoroutineResult.createFailure(t);
                    }
                    String sharedPath = record.sharedPath;
                    // Cleanup of the shared copy runs on the background dispatcher, and only for a
                    // non-null, non-blank path.
                    if (sharedPath != null && !StringUtils.isBlank(sharedPath)) {
                        Launcher.launch(Y_2.j(viewModel), DispatcherSet.background, null,
                                new ShareFileCleanup(viewModel, sharedPath, null), 2);
                    }
                    viewModel.updateStatus(recordId, RecordStatus.DELETED);
                }
                this.resultState.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                // The flags are set before launching, so the UI reflects the start before the
                // coroutine runs.
                this.resetState.setValue(null);
                MutableBooleanState active = this.activeState;
                active.setValue(Boolean.TRUE);
                Integer initialProgress = 0;
                MutableBooleanState progress = this.progressState;
                progress.setValue(initialProgress);
                CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                // The same payload is cast to both CoroutineScope and ApplicationScope, so the
                // object passed in must be both.
                ApplicationScope applicationScope = (ApplicationScope) this.payload;
                Context context = (Context) this.resource;
                OtaUpdateData data = (OtaUpdateData) this.owner;
                MutableBooleanState result = this.resultState;
                MutableBooleanState extraState = (MutableBooleanState) this.extra;
                Launcher.launch(coroutineScope, null, null,
                        new DownloadOtaCoroutine(context, data, progress, result, active, applicationScope, extraState, null), 3);
                return unit;
            }
            default: {
                Callback callback = (Callback) this.extra;
                Context context = (Context) this.payload;
                Controller controller = (Controller) this.resource;
                LoginAction action = new LoginAction(context, controller, callback, this.resetState, this.activeState,
                        this.progressState, this.resultState, null);
                // Launched on the scope stored as owner. This action only starts the work.
                Launcher.launch((CoroutineScope) this.owner, null, null, action, 3);
                return unit;
            }
        }
    }
}
