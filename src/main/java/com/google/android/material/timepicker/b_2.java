/*
 * Pre-draw listener that waits until the clock face is shown, then removes itself and works out
 * the face's radius offset from its height. A changed offset is stored in u, applied through m(),
 * and copied to the hand view.
 */
package com.google.android.material.timepicker;

import android.view.ViewTreeObserver;

public final class b_2 implements ViewTreeObserver.OnPreDrawListener {
    public final ClockFaceView b;

    public b_2(ClockFaceView clockFaceView) {
        this.b = clockFaceView;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ClockFaceView clockFaceView = this.b;
        // Returning true lets the draw go ahead. While the face is hidden the listener stays
        // registered and tries again at the next pre-draw.
        if (!clockFaceView.isShown()) {
            return true;
        }
        clockFaceView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Offset is half the height minus w.e minus E. For example, height 300, w.e 20 and E 10
        // give 150 - 20 - 10 = 120. Nothing changes when the result equals u.
        int height = (clockFaceView.getHeight() / 2) - clockFaceView.w.e;
        int padding = clockFaceView.E;
        int offset = height - padding;
        if (offset != clockFaceView.u) {
            clockFaceView.u = offset;
            clockFaceView.m();
            int newOffset = clockFaceView.u;
            ClockHandView clockHandView = clockFaceView.w;
            clockHandView.m = newOffset;
            clockHandView.invalidate();
        }
        return true;
    }
}
