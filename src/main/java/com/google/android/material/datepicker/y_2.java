/*
 * Adapter for the year list of the l_2 parent. Its count is parent.V.g, and position n shows year
 * parent.V.b.d + n, formatted with the default locale. c() chooses one content description and one
 * style from parent.Y, depending on whether the year is the current one. d() inflates a TextView
 * into an x_2.
 */
package com.google.android.material.datepicker;

import O1.C_2;
import O1.Z_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class y_2 extends C_2 {
    public final l_2 c;

    public y_2(l_2 parent) {
        this.c = parent;
    }

    @Override // O1.C_2
    public final int a() {
        return this.c.V.g;
    }

    @Override // O1.C_2
    public final void c(Z_2 holder, int position) {
        x_2 yearHolder = (x_2) holder;
        l_2 parent = this.c;
        // For example, a first year of 2000 makes position 5 show 2005.
        int year = parent.V.b.d + position;
        String format = String.format(Locale.getDefault(), "%d", Integer.valueOf(year));
        TextView textView = yearHolder.t;
        textView.setText(format);
        Context context = textView.getContext();
        Calendar today = w_2.c();
        // Field 1 is Calendar.YEAR. The current year gets the first string resource and any other
        // year the second, each formatted with the year.
        if (today.get(1) == year) {
            textView.setContentDescription(String.format(context.getString(2131755717), Integer.valueOf(year)));
        } else {
            textView.setContentDescription(String.format(context.getString(2131755718), Integer.valueOf(year)));
        }
        c_2 styles = parent.Y;
        Calendar todayAgain = w_2.c();
        // The current year reads styles.b and any other year reads styles.a.
        if (todayAgain.get(1) == year) {
            Y1.j todayStyle = styles.b;
        } else {
            Y1.j itemStyle = styles.a;
        }
        throw null;
    }

    @Override // O1.C_2
    public final Z_2 d(ViewGroup viewGroup) {
        return new x_2((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(2131427410, viewGroup, false));
    }
}
