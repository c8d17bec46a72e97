// Stand-in for minified com.google.android.material.shape.MaterialShapeDrawable (Material): the real
// drawable; b is a plain holder of its state (MaterialShapeDrawableState is package-private there),
// k is setFillColor.
package N2;

import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;

public class g_2 extends MaterialShapeDrawable {
    public final f_2 b = new f_2(this);

    public void k(ColorStateList fillColor) {
        setFillColor(fillColor);
    }
}
