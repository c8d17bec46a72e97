// Stand-in for minified androidx.activity.compose.ManagedActivityResultLauncher (activity-compose): a is launch(input).
package b;

import androidx.activity.compose.ManagedActivityResultLauncher;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i {
    public final ManagedActivityResultLauncher real;

    public i(ManagedActivityResultLauncher real) {
        this.real = real;
    }

    /** launch(input) */
    public void a(Object input) {
        real.launch(input);
    }
}
