// Stand-in for minified androidx.activity.result.contract.ActivityResultContract (activity): the real contract, `real`.
package e;

import androidx.activity.result.contract.ActivityResultContract;

@SuppressWarnings("rawtypes")
public final class a_2 {
    public final ActivityResultContract real;

    public a_2(ActivityResultContract real) {
        this.real = real;
    }
}
