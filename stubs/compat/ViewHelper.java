// Stand-in for AndroidX transition's ViewUtilsApi19..28 chain (package-private in
// androidx.transition) under an invented name: updateViewFlags writes the view's visibility bits
// into View.mViewFlags by reflection, as the library's pre-29 helper does.
package compat;

import android.view.View;

import java.lang.reflect.Field;

public class ViewHelper {
    private static final int VISIBILITY_MASK = 0x0000000C;

    public void updateViewFlags(View view, int visibility) {
        try {
            Field field = View.class.getDeclaredField("mViewFlags");
            field.setAccessible(true);
            field.setInt(view, (field.getInt(view) & ~VISIBILITY_MASK) | visibility);
        } catch (ReflectiveOperationException ignored) {
            // the field is not there on this platform: the flags stay as they are
        }
    }
}
