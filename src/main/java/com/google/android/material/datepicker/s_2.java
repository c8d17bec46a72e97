/*
 * Adapter that turns each position into one month page, counting from the constraints' first page
 * b: position n is that month plus n calendar months. The constructor checks that the first,
 * current and last pages are in order, works out a page height e and turns on stable ids. a()
 * gives the page count from constraints.h, b() gives the id for a position, d() builds an r_2
 * holder, and c() binds the computed month into that holder's title and grid.
 */
package com.google.android.material.datepicker;

import O1.C_2;
import O1.L_2;
import O1.Z_2;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Calendar;

public final class s_2 extends C_2 {
    public final b_2 c;
    public final A1.d_2 d;
    public final int e;

    public s_2(ContextThemeWrapper contextThemeWrapper, b_2 constraints, A1.d_2 selector) {
        o_2 firstPage = constraints.b;
        o_2 currentPage = constraints.e;
        // Pages are compared by their Calendar b. The first page may not come after the current
        // page e, and the current page may not come after the last page c; either case throws
        // before any field is set.
        if (firstPage.b.compareTo(currentPage.b) > 0) {
            throw new IllegalArgumentException("firstPage cannot be after currentPage");
        }
        if (currentPage.b.compareTo(constraints.c.b) > 0) {
            throw new IllegalArgumentException("currentPage cannot be after lastPage");
        }
        int rowCount = p_2.e;
        // Height is the dimension resource times p_2.e rows, with one more row added when the
        // theme sets windowFullscreen. For example, 6 rows of 48 px give 288 px, or 336 px in
        // fullscreen.
        int dimensionPixelSize = contextThemeWrapper.getResources().getDimensionPixelSize(2131100273) * rowCount;
        boolean fullscreen = m_2.G(contextThemeWrapper, android.R.attr.windowFullscreen);
        this.e = (fullscreen ? contextThemeWrapper.getResources().getDimensionPixelSize(2131100273) : 0) + dimensionPixelSize;
        this.c = constraints;
        this.d = selector;
        // Stable ids can only be switched while a.a() is false, so this check has to come before b
        // is set to true.
        if (this.a.a()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        this.b = true;
    }

    @Override // O1.C_2
    public final int a() {
        return this.c.h;
    }

    @Override // O1.C_2
    public final long b(int position) {
        Calendar calendar = w_2.b(this.c.b.b);
        // Field 2 is Calendar.MONTH, so position 3 from a January first page gives April. The id
        // is the millisecond time of the o_2 built from that calendar, which makes it differ per
        // page.
        calendar.add(2, position);
        return new o_2(calendar).b.getTimeInMillis();
    }

    @Override // O1.C_2
    public final void c(Z_2 holder, int position) {
        r_2 monthViewHolder = (r_2) holder;
        b_2 constraints = this.c;
        Calendar calendar = w_2.b(constraints.b.b);
        calendar.add(2, position);
        o_2 month = new o_2(calendar);
        monthViewHolder.t.setText(month.e());
        MaterialCalendarGridView gridView = (MaterialCalendarGridView) monthViewHolder.u.findViewById(2131230996);
        if (gridView.a() == null || !month.equals(gridView.a().b)) {
            new p_2(month, constraints);
            throw null;
        }
        gridView.invalidate();
        gridView.a().getClass();
        throw null;
    }

    @Override // O1.C_2
    public final Z_2 d(ViewGroup viewGroup) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(2131427406, viewGroup, false);
        if (m_2.G(viewGroup.getContext(), android.R.attr.windowFullscreen)) {
            // -1 is MATCH_PARENT. Only in fullscreen is the page given the fixed height e, and
            // only then is the holder built with true.
            linearLayout.setLayoutParams(new L_2(-1, this.e));
            return new r_2(linearLayout, true);
        }
        return new r_2(linearLayout, false);
    }
}
