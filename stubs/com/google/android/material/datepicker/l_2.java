// Stand-in for minified com.google.android.material.datepicker.MaterialCalendar (Material): V is
// its calendarConstraints and Y its calendarStyle, private in the real class; a plain holder.
package com.google.android.material.datepicker;

public final class l_2 {
    public b_2 V;
    public c_2 Y;
}
