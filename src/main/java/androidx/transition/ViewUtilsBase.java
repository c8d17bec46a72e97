/*
 * Calls View methods that older runtimes may lack, guarding each behind a static flag. The first
 * NoSuchMethodError clears that flag, and every later call of the same helper returns without
 * doing anything. The flags are static, so one failure turns the helper off for all instances in
 * the process.
 */
package androidx.transition;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

import compat.ViewHelper;

public class ViewUtilsBase extends ViewHelper {
    // Each flag is cleared once the runtime turns out to lack the hidden View method
    public static boolean globalTransformAvailable = true;
    public static boolean localTransformAvailable = true;
    public static boolean leftTopRightBottomAvailable = true;
    public static boolean transitionVisibilityAvailable = true;

    @Override
    public void updateViewFlags(View view, int i) {
        // On API 28 exactly, updateViewFlags is left to ViewHelper instead of calling
        // setTransitionVisibility here.
        if (Build.VERSION.SDK_INT == 28) {
            super.updateViewFlags(view, i);
        } else if (transitionVisibilityAvailable) {
            try {
                view.setTransitionVisibility(i);
            } catch (NoSuchMethodError unused) {
                // Clearing the flag spares later calls a second failed lookup; the visibility
                // change asked for in this call is simply lost.
                transitionVisibilityAvailable = false;
            }
        }
    }

    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (leftTopRightBottomAvailable) {
            try {
                view.setLeftTopRightBottom(i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                leftTopRightBottomAvailable = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (globalTransformAvailable) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                globalTransformAvailable = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (localTransformAvailable) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                localTransformAvailable = false;
            }
        }
    }
}
