/*
 * Holds a LinkedHashSet T, which keeps insertion order and drops duplicate entries.
 */
package com.google.android.material.datepicker;

import java.util.LinkedHashSet;

public abstract class t_2 extends androidx.fragment.app.s_2 {
    public final LinkedHashSet T = new LinkedHashSet();
}
