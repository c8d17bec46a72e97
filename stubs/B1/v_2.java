// Stand-in for minified androidx.work.WorkerParameters.RuntimeExtras (WorkManager): wraps the real extras.
package B1;

import androidx.work.WorkerParameters;

public final class v_2 {
    public final WorkerParameters.RuntimeExtras real;

    public v_2(WorkerParameters.RuntimeExtras real) {
        this.real = real;
    }
}
