/*
 * Implements the view helpers for API 29 and later by forwarding each call straight to the
 * matching public View method. It uses none of the NoSuchMethodError guards or availability flags
 * of the base class, and reads and writes transition alpha through the view itself.
 */
package androidx.transition;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsApi29 extends ViewUtilsBase {
    @Override
    public final float getTransitionAlphaCompat(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlphaCompat(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void updateViewFlags(View view, int i) {
        view.setTransitionVisibility(i);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
