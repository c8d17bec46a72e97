/*
 * Immutable value holding the recording phase, elapsed recording time, meeting record list and the
 * id of the record being shared. copy builds changed snapshots, and equals compares all four
 * fields, so two snapshots with the same contents count as equal.
 */
package app.minutes;

import androidx.fragment.app.W_2;
import format.ErrorLog;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Snapshot of the whole Minutes screen.
 */
public final class MinutesUiState {
    public final RecordingPhase recordingState;
    public final long recordingDurationMs;
    public final List<MeetingRecord> records;
    /**
     * Null when no record is being shared; equals and hashCode both accept null here.
     */
    public final String sharingRecordId;

    public MinutesUiState(RecordingPhase recordingState, long recordingDurationMs, List records, String sharingRecordId) {
        this.recordingState = recordingState;
        this.recordingDurationMs = recordingDurationMs;
        this.records = records;
        this.sharingRecordId = sharingRecordId;
    }

    /**
     * Copies {@code state}; every value whose bit is set in {@code mask} is taken from {@code state}
     * instead of the matching argument.
     */
    public static MinutesUiState copy(MinutesUiState state, RecordingPhase recordingState, long recordingDurationMs, ArrayList records, String sharingRecordId, int mask) {
        // Example: mask 13 (1|4|8) keeps phase, records and sharing id from state and takes only
        // recordingDurationMs from the argument; mask 0 uses every argument.
        RecordingPhase newState = (mask & 1) != 0 ? state.recordingState : recordingState;
        long newDurationMs = (mask & 2) != 0 ? state.recordingDurationMs : recordingDurationMs;
        List newRecords = (mask & 4) != 0 ? state.records : records;
        String newSharingRecordId = (mask & 8) != 0 ? state.sharingRecordId : sharingRecordId;
        return new MinutesUiState(newState, newDurationMs, newRecords, newSharingRecordId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MinutesUiState)) {
            return false;
        }
        MinutesUiState other = (MinutesUiState) o;
        // Phases are compared by identity; records and sharing id are compared by equality, with
        // null allowed.
        if (recordingState != other.recordingState) {
            return false;
        }
        if (recordingDurationMs != other.recordingDurationMs) {
            return false;
        }
        if (!Intrinsics.areEqual(records, other.records)) {
            return false;
        }
        if (!Intrinsics.areEqual(sharingRecordId, other.sharingRecordId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the phase hash, then passes the running value and the multiplier 31 to W_2
        // helpers for the duration and the records, and finally adds the sharing id's hash, or 0
        // when it is null.
        int result = recordingState.hashCode() * 31;
        int withDuration = W_2.i(recordingDurationMs, result, 31);
        int withRecords = W_2.j(records, withDuration, 31);
        return withRecords + (sharingRecordId == null ? 0 : sharingRecordId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MinutesUiState(recordingState=").append(recordingState)
                .append(", recordingDurationMs=").append(recordingDurationMs).append(", records=").append(records)
                .append(", sharingRecordId=");
        return ErrorLog.appendAndBuild(sharingRecordId, ")", builder);
    }
}
