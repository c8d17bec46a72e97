// Stand-in for minified androidx.recyclerview.widget.LinearSmoothScroller (AndroidX recyclerview):
// hands on to the real one; d(displayMetrics) is calculateSpeedPerPixel.
package O1;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public abstract class x_2 extends LinearSmoothScroller {
    public x_2(Context context) {
        super(context);
    }

    public abstract float d(DisplayMetrics displayMetrics);

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return d(displayMetrics);
    }
}
