package app.minutes;

import R3.j;
import androidx.fragment.app.W_2;

import java.io.File;

public final class Snapshot {
    public final long createTime;
    public final long durationMs;
    public final String error;
    public final boolean limitReached;
    public final boolean pendingFail;
    public final boolean pendingSubmit;
    public final RecordingPhase phase;
    public final String recordId;
    public final File wavFile;

    /**
     * recordId, wavFile and error may be null; hashCode counts a null as 0 for each of them.
     */
    public Snapshot(String recordId, RecordingPhase phase, long durationMs, File wavFile, long createTime, String error, boolean limitReached, boolean pendingSubmit, boolean pendingFail) {
        j.f(phase, "phase");
        this.recordId = recordId;
        this.phase = phase;
        this.durationMs = durationMs;
        this.wavFile = wavFile;
        this.createTime = createTime;
        this.error = error;
        this.limitReached = limitReached;
        this.pendingSubmit = pendingSubmit;
        this.pendingFail = pendingFail;
    }

    // Copies snapshot; each set bit of mask keeps the snapshot's own value instead of the given one.
    public static Snapshot copy(Snapshot snapshot, RecordingPhase phase, long durationMs, boolean limitReached, int mask) {
        // Only bits 2, 4 and 0x40 are read; recordId, wavFile, createTime, error and both pending
        // flags always come from snapshot. With mask 6, only limitReached takes the passed value.
        RecordingPhase newPhase = (mask & 2) != 0 ? snapshot.phase : phase;
        long newDurationMs = (mask & 4) != 0 ? snapshot.durationMs : durationMs;
        boolean newLimitReached = (mask & 0x40) != 0 ? snapshot.limitReached : limitReached;
        j.f(newPhase, "phase");
        return new Snapshot(snapshot.recordId, newPhase, newDurationMs, snapshot.wavFile, snapshot.createTime, snapshot.error, newLimitReached, snapshot.pendingSubmit, snapshot.pendingFail);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        return j.a(this.recordId, snapshot.recordId) && this.phase == snapshot.phase && this.durationMs == snapshot.durationMs && j.a(this.wavFile, snapshot.wavFile) && this.createTime == snapshot.createTime && j.a(this.error, snapshot.error) && this.limitReached == snapshot.limitReached && this.pendingSubmit == snapshot.pendingSubmit && this.pendingFail == snapshot.pendingFail;
    }

    @Override
    public final int hashCode() {
        String str = this.recordId;
        int hashCode = str == null ? 0 : str.hashCode();
        int hashCode2 = this.phase.hashCode();
        int combineLong = W_2.i(this.durationMs, ((hashCode * 31) + hashCode2) * 31, 31);
        File file = this.wavFile;
        int combineLong2 = W_2.i(this.createTime, (combineLong + (file == null ? 0 : file.hashCode())) * 31, 31);
        String str2 = this.error;
        return W_2.h(W_2.h((combineLong2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.limitReached), 31, this.pendingSubmit) + Boolean.hashCode(this.pendingFail);
    }

    @Override
    public final String toString() {
        return "Snapshot(recordId=" + this.recordId + ", phase=" + this.phase + ", durationMs=" + this.durationMs + ", wavFile=" + this.wavFile + ", createTime=" + this.createTime + ", error=" + this.error + ", limitReached=" + this.limitReached + ", pendingSubmit=" + this.pendingSubmit + ", pendingFail=" + this.pendingFail + ")";
    }

    /**
     * Bit 1 nulls recordId, 2 forces IDLE, 8 nulls wavFile, 16 zeroes createTime. durationMs
     * always starts at 0, error is null and every flag is false; bit 4 is ignored. Mask 27 builds
     * an idle snapshot with no id, file or time.
     */
    public Snapshot(String recordId, RecordingPhase phase, File wavFile, long createTime, int mask) {
        this((mask & 1) != 0 ? null : recordId, (mask & 2) != 0 ? RecordingPhase.IDLE : phase, 0, (mask & 8) != 0 ? null : wavFile, (mask & 16) != 0 ? 0 : createTime, null, false, false, false);
    }
}
