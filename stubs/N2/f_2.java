// Stand-in for minified com.google.android.material.shape.MaterialShapeDrawable.MaterialShapeDrawableState
// (Material, package-private there): a plain holder whose a is the drawable's shape model; the
// model's e() is toBuilder(), as J.E_2; b is its elevation overlay provider (null until the drawable's
// initializeElevationOverlay) and m its parent absolute elevation.
package N2;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class f_2 {
    public final Model a;
    public G2.a_2 b;
    public float m;

    public f_2(MaterialShapeDrawable drawable) {
        this.a = new Model(drawable);
        this.m = drawable.getParentAbsoluteElevation();
    }

    /** The drawable's ShapeAppearanceModel as the decompiled code reads it. */
    public static final class Model {
        private final MaterialShapeDrawable drawable;

        Model(MaterialShapeDrawable drawable) {
            this.drawable = drawable;
        }

        public J.E_2 e() {
            return new J.E_2(drawable.getShapeAppearanceModel().toBuilder());
        }
    }
}
