/*
 * Click listener tied to one TimePickerView, held in b; onClick reads the static TimePickerView.u
 * and the held view.
 */
package com.google.android.material.timepicker;

import android.view.View;

public final class g_2 implements View.OnClickListener {
    public final TimePickerView b;

    public g_2(TimePickerView timePickerView) {
        this.b = timePickerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int value = TimePickerView.u;
        this.b.getClass();
    }
}
