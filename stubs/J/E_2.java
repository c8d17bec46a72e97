// Stand-in for minified com.google.android.material.shape.ShapeAppearanceModel.Builder (Material),
// whose corner-size fields are private there: e-h are the top-left, top-right, bottom-right and
// bottom-left corner sizes to set; h() builds the real model with them.
package J;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class E_2 {
    private final ShapeAppearanceModel.Builder real;
    public CornerSize e;
    public CornerSize f;
    public CornerSize g;
    public CornerSize h;

    public E_2(ShapeAppearanceModel.Builder real) {
        this.real = real;
    }

    public ShapeAppearanceModel h() {
        if (e != null) {
            real.setTopLeftCornerSize(e);
        }
        if (f != null) {
            real.setTopRightCornerSize(f);
        }
        if (g != null) {
            real.setBottomRightCornerSize(g);
        }
        if (h != null) {
            real.setBottomLeftCornerSize(h);
        }
        return real.build();
    }
}
