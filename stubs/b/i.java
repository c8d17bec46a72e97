// Stand-in for minified androidx.activity.compose.ManagedActivityResultLauncher (activity-compose): a is launch(input);
// as the launcher it is, it launches, unregisters and names its contract through the real one.
package b;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i extends ActivityResultLauncher<Object> {
    public final ManagedActivityResultLauncher real;

    public i(ManagedActivityResultLauncher real) {
        this.real = real;
    }

    /** launch(input) */
    public void a(Object input) {
        real.launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }

    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return real.getContract();
    }
}
