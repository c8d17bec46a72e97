// Stand-in for minified androidx.work.WorkInfo (WorkManager): builds the real WorkInfo; state is R8's
// unboxed WorkInfo.State (ordinal + 1).
package b2;

import androidx.work.WorkInfo;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class y_2 {
    public final WorkInfo real;

    public y_2(UUID id, int state, g_2 output, List tags, g_2 progress, int runAttemptCount, int generation) {
        this.real = new WorkInfo(id, WorkInfo.State.values()[state - 1], new HashSet<String>(tags), output.real, progress.real, runAttemptCount, generation);
    }
}
