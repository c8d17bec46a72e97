/*
 * Picks one ViewUtilsBase implementation by API level when the class loads, and routes the static
 * calls through it.
 */
package androidx.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static ViewUtilsBase IMPL;
    public static final RecordState TRANSLATION_ALPHA;

    static {
        // From API 29 the subclass calls the public View methods directly. Below that, the base
        // class tries them and stops calling each one after its first NoSuchMethodError.
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewUtilsApi29();
        } else {
            IMPL = new ViewUtilsBase();
        }
        TRANSLATION_ALPHA = new RecordState(Float.class, "translationAlpha", 5);
        new RecordState(Rect.class, "clipBounds", 6);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        IMPL.setLeftTopRightBottom(view, i, i2, i3, i4);
    }
}
