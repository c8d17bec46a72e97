// Stand-in for minified com.google.android.material.datepicker.CalendarStyle (Material): a and b are
// its year and today-year item styles (package-private in the real class); a plain holder.
package com.google.android.material.datepicker;

public final class c_2 {
    public Y1.j a;
    public Y1.j b;
}
