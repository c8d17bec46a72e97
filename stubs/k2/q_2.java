// Stand-in for minified androidx.work.impl.model.WorkSpec (WorkManager): u is its companion.
package k2;

import androidx.work.impl.model.WorkSpec;

public final class q_2 {
    private q_2() {}

    public static final WorkSpec.Companion u = WorkSpec.Companion;
}
