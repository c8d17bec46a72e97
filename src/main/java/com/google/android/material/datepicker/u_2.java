/*
 * Overrides d to return 100 divided by the screen density in dpi. At 400 dpi that is 0.25, so
 * denser screens give smaller values.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.util.DisplayMetrics;

public final class u_2 extends O1.x_2 {
    @Override // O1.x_2
    public final float d(DisplayMetrics displayMetrics) {
        return 100.0f / displayMetrics.densityDpi;
    }

    public u_2(Context context) {
        super(context);
    }
}
