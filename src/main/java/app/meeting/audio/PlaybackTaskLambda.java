/*
 * Deletes a meeting recording when the action runs. It first stops and resets the shared
 * MediaPlayer and clears the playback state values. It then looks the record up by id in the view
 * model's current UI state. If the record is still there, it deletes the record's audio file,
 * starts a background cleanup when cosKey is not blank, and marks the record DELETED. The result
 * state is cleared whether or not the record was found.
 */
package app.meeting.audio;

import app.minutes.MeetingRecord;
import app.minutes.MinutesUiState;
import app.minutes.MinutesViewModel;
import app.minutes.RecordingStatus;
import app.minutes.ShareFileCleanup;
import app.runtime.MutableBooleanState;
import androidx.compose.runtime.MutableIntState;

import strings.StringUtils;

import android.media.MediaPlayer;

import androidx.lifecycle.Y_2;

import coroutines.DispatcherSet;
import coroutines.Launcher;

import worker.CoroutineResult;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import functions.ActionHandlerFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * One action type for three tasks, chosen by the constructor: id 0 deletes a record, id 1 starts a
 * download and id 2 starts a login. Ids 1 and 2 are in PlaybackTaskCases.java, which waits on README's
 * left-out list. The generic fields hold different types per id, so the casts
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

    /**
     * The shown constructor sets id 0 and arity 0, matching the no-argument invoke. It stores the
     * view model, record, player and position state in owner, payload, resource and extra.
     */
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
                // resetState is cleared first, before any player call, so it is false even if
                // stopping the player fails.
                this.resetState.setValue(Boolean.FALSE);
                MediaPlayer player = (MediaPlayer) this.resource;
                // stop is called only while the player is playing. stop and reset sit in separate
                // try blocks, so a failed stop still lets reset run; each failure goes to
                // createFailure and is dropped.
                try {
                    if (player.isPlaying()) {
                        player.stop();
                    }
                } catch (Throwable t) {
                    CoroutineResult.createFailure(t);
                }
                try {
                    player.reset();
                } catch (Throwable t) {
                    CoroutineResult.createFailure(t);
                }
                // One Boolean.FALSE value clears both activeState and progressState, and the next
                // line sets the position back to 0.
                Boolean stopped = Boolean.FALSE;
                this.activeState.setValue(stopped);
                this.progressState.setValue(stopped);
                MeetingAudioPlayerKt.updateProgress(0, (MutableIntState) this.extra);
                String recordId = ((MeetingRecord) this.payload).id;
                MinutesViewModel viewModel = (MinutesViewModel) this.owner;
                // The record is searched by id among the view model's current records instead of
                // being taken from payload, so cosKey below is the value held in the UI state. For
                // example, with records a and b and id b, a is passed over and b is returned; an
                // empty list or no match leaves found null.
                Iterator iterator = ((Iterable) ((MinutesUiState) viewModel.getUiState().getValue()).records).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((MeetingRecord) found).id, recordId));
                MeetingRecord record = (MeetingRecord) found;
                // When the record is no longer in the state, no file is deleted and no status is
                // written, but resultState is still cleared below.
                if (record != null) {
                    try {
                        // A failed file delete is passed to createFailure and ignored, so the
                        // cleanup and the status update still run.
                        viewModel.getAudioFile(recordId).delete();
                    } catch (Throwable t) {
                        CoroutineResult.createFailure(t);
                    }
                    String sharedPath = record.cosKey;
                    // Cleanup is launched only for a non-null, non-blank cosKey; null or "  " skip
                    // it. It goes through Launcher.launch with Y_2.j(viewModel),
                    // DispatcherSet.background and a new ShareFileCleanup.
                    if (sharedPath != null && !StringUtils.isBlank(sharedPath)) {
                        Launcher.launch(Y_2.j(viewModel), DispatcherSet.background, null,
                                new ShareFileCleanup(viewModel, sharedPath, null), 2);
                    }
                    // The status update is called right after the launch call, with
                    // RecordingStatus.DELETED and an empty string.
                    viewModel.updateStatus(recordId, RecordingStatus.DELETED, "");
                }
                this.resultState.setValue(Boolean.FALSE);
                return unit;
            }
            default:
                return unit;
        }
    }
}
