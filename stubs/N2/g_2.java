// Stand-in for minified com.google.android.material.shape.MaterialShapeDrawable (Material): the real
// drawable; b is a plain holder of its state (MaterialShapeDrawableState is package-private there),
// k is setFillColor; n hands the state's parent elevation m on to the real setParentAbsoluteElevation (which
// updates the z the way the real updateZ does); initializeElevationOverlay refreshes the state's overlay holder b.
package N2;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;

public class g_2 extends MaterialShapeDrawable {
    public final f_2 b = new f_2(this);

    public void k(ColorStateList fillColor) {
        setFillColor(fillColor);
    }

    public void n() {
        setParentAbsoluteElevation(b.m);
    }

    @Override
    public void initializeElevationOverlay(Context context) {
        super.initializeElevationOverlay(context);
        b.b = new G2.a_2(isElevationOverlayEnabled());
    }
}
