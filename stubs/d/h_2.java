// Stand-in for minified androidx.activity.result.ActivityResultRegistry (activity): c is register(key, contract,
// callback) on the real registry.
package d;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 {
    public final ActivityResultRegistry real;

    public h_2(ActivityResultRegistry real) {
        this.real = real;
    }

    public e_2 c(String key, e.a_2 contract, ActivityResultCallback callback) {
        return new e_2(real.register(key, contract.real, callback));
    }
}
