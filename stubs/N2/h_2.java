// Stand-in for minified com.google.android.material.shape.RelativeCornerSize (Material, a final
// class): a CornerSize handing on to the real one.
package N2;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

public final class h_2 implements CornerSize {
    public final RelativeCornerSize real;

    public h_2(float percent) {
        this.real = new RelativeCornerSize(percent);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return real.getCornerSize(bounds);
    }
}
