/*
 * Holder that keeps the inflated TextView in t, so binding can set its text without looking the
 * view up.
 */
package com.google.android.material.datepicker;

import O1.Z_2;

import android.widget.TextView;

public final class x_2 extends Z_2 {
    public final TextView t;

    public x_2(TextView textView) {
        super(textView);
        this.t = textView;
    }
}
