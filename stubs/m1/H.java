// Stand-in for minified androidx.core.view.ViewCompat's elevation part (AndroidX core): i is getElevation.
package m1;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class H {
    private H() {
    }

    public static float i(View view) {
        return ViewCompat.getElevation(view);
    }
}
