// Stand-in for minified androidx.work.impl.model.WorkGenerationalId (WorkManager): wraps the real id.
package k2;

import androidx.work.impl.model.WorkGenerationalId;

public final class j {
    public final WorkGenerationalId real;

    public j(WorkGenerationalId real) {
        this.real = real;
    }
}
