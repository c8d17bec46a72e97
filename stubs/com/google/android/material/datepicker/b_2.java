// Stand-in for minified com.google.android.material.datepicker.CalendarConstraints (Material): b is
// its start month and g its yearSpan, private in the real class; a plain holder.
package com.google.android.material.datepicker;

public final class b_2 {
    public o_2 b;
    public int g;
}
