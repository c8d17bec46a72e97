// Stand-in for minified com.google.android.material.datepicker.UtcDates (Material, package-private):
// c() is getTodayCalendar(), which this class reaches from the same package.
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class w_2 {
    private w_2() {
    }

    public static Calendar c() {
        return UtcDates.getTodayCalendar();
    }
}
