// Stand-in for minified androidx.work.impl.model.WorkSpec.WorkInfoPojo (WorkManager): the row read for one
// work spec (id, unboxed state, output, run attempts, generation, tags, progress).
package k2;

import java.util.List;

public final class p_2 {
    public final String a;
    public final int b;
    public final b2.g_2 c;
    public final int d;
    public final int e;
    public final List f;
    public final List g;

    public p_2(String id, int state, b2.g_2 output, int runAttemptCount, int generation, List tags, List progress) {
        this.a = id;
        this.b = state;
        this.c = output;
        this.d = runAttemptCount;
        this.e = generation;
        this.f = tags;
        this.g = progress;
    }
}
