/*
 * Abstract ConstraintLayout that inflates its layout and uses an N2.g_2 shape drawable as its
 * background, with one corner value on all four corners and a white fill. It reads a pixel size
 * into u. Every added or removed child reposts the shared task t on the view's handler.
 * onFinishInflate calls the subclass hook m().
 */
package com.google.android.material.timepicker;

import J.E_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.WeakHashMap;

import m1.T_2;

public abstract class e_2 extends ConstraintLayout {
    public final N2.g_2 v;
    public int u;
    public final A2.b_2 t;

    public e_2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130903799);
        LayoutInflater.from(context).inflate(2131427387, this);
        this.v = new N2.g_2();
        // A builder is taken from the drawable's current shape, the same N2.h_2 value is set on
        // all four corners, and the built model replaces the shape.
        N2.h_2 cornerSize = new N2.h_2(0.5f);
        E_2 builder = this.v.b.a.e();
        builder.e = cornerSize;
        builder.f = cornerSize;
        builder.g = cornerSize;
        builder.h = cornerSize;
        this.v.setShapeAppearanceModel(builder.h());
        // -1 as an ARGB int is opaque white; this fill stays until setBackgroundColor is called.
        this.v.k(ColorStateList.valueOf(-1));
        WeakHashMap weakHashMap = T_2.a;
        setBackground(this.v);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, t2.a_2.t, 2130903799, 0);
        // Index 0 of the styled attributes is read as a pixel size, defaulting to 0. The array is
        // recycled only after the last read.
        this.u = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.t = new A2.b_2(this, 16);
        obtainStyledAttributes.recycle();
    }

    @Override // android.view.ViewGroup
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, index, layoutParams);
        // -1 is View.NO_ID. Each child without an id gets a generated one, so every child has an
        // id.
        if (view.getId() == -1) {
            WeakHashMap weakHashMap = T_2.a;
            view.setId(View.generateViewId());
        }
        Handler handler = getHandler();
        if (handler != null) {
            A2.b_2 updateTask = this.t;
            // Removing the task before posting it leaves at most one pending copy of t, so a burst
            // of added views runs it once. Before the view is attached, getHandler() returns null
            // and nothing is posted.
            handler.removeCallbacks(updateTask);
            handler.post(updateTask);
        }
    }

    @Override // androidx.constraintlayout.widget.ConstraintLayout, android.view.ViewGroup, android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        // m() runs only after the inflated children are in place.
        m();
    }

    @Override // androidx.constraintlayout.widget.ConstraintLayout, android.view.ViewGroup
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            A2.b_2 updateTask = this.t;
            handler.removeCallbacks(updateTask);
            handler.post(updateTask);
        }
    }

    @Override // android.view.View
    public final void setBackgroundColor(int color) {
        // Changes the fill of the shape drawable instead of replacing the background, so the
        // rounded shape is kept.
        this.v.k(ColorStateList.valueOf(color));
    }

    public abstract void m();
}
