// Stand-in for minified androidx.core.view.animation.PathInterpolatorCompat (AndroidX core): hands on to the real one.
package o1;

import android.graphics.Path;
import android.view.animation.Interpolator;
import androidx.core.view.animation.PathInterpolatorCompat;

public final class a_2 {
    private a_2() {}

    public static Interpolator b(float x1, float y1, float x2, float y2) {
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
    }

    public static Interpolator c(Path path) {
        return PathInterpolatorCompat.create(path);
    }
}
