// Stand-in for minified com.google.android.material.datepicker.Month (Material): d is its year,
// package-private in the real class; a plain holder.
package com.google.android.material.datepicker;

public final class o_2 {
    public int d;
}
