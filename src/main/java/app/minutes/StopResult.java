/*
 * Reports how stopping a recording ended: whether it succeeded, how long it ran, the file and
 * record id it produced, an error message, and whether a limit was hit. The file, recordId and
 * error fields may be null. equals compares them null-safely, and hashCode counts a null as 0.
 */
package app.minutes;

import androidx.fragment.app.W_2;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class StopResult {
    public final long durationMs;
    public final File file;
    public final String recordId;
    public final String error;
    public final boolean limitReached;
    public final boolean ok;

    /**
     * The arguments start with ok, unlike the field declaration order, so callers must follow this
     * parameter order.
     */
    public StopResult(boolean ok, long durationMs, File file, String recordId, String error, boolean limitReached) {
        this.ok = ok;
        this.durationMs = durationMs;
        this.file = file;
        this.recordId = recordId;
        this.error = error;
        this.limitReached = limitReached;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopResult)) {
            return false;
        }
        StopResult stopResult = (StopResult) obj;
        return this.ok == stopResult.ok && this.durationMs == stopResult.durationMs && Intrinsics.areEqual(this.file, stopResult.file) && Intrinsics.areEqual(this.recordId, stopResult.recordId) && Intrinsics.areEqual(this.error, stopResult.error) && this.limitReached == stopResult.limitReached;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.ok);
        int combineLong = W_2.i(this.durationMs, hashCode * 31, 31);
        File file = this.file;
        int hashCode2 = file == null ? 0 : file.hashCode();
        String str = this.recordId;
        int hashCode3 = str == null ? 0 : str.hashCode();
        String str2 = this.error;
        // Adds file, recordId, error and limitReached after the duration, multiplying by 31 before
        // each one, in the same order in which equals checks them.
        return ((((((combineLong + hashCode2) * 31) + hashCode3) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31) + Boolean.hashCode(this.limitReached);
    }

    @Override
    public final String toString() {
        return "StopResult(ok=" + this.ok + ", durationMs=" + this.durationMs + ", file=" + this.file + ", recordId=" + this.recordId + ", error=" + this.error + ", limitReached=" + this.limitReached + ")";
    }
}
