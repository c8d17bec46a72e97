/*
 * Accessibility delegate for the clock face's number labels. h() fills in the default node info
 * and links each label after the previous one in A. It describes the label as a collection item
 * using its tag index and selection state, and marks it clickable. k() handles a click by sending
 * a synthetic down and up touch to the hand view w at the label's centre; every other action goes
 * to the superclass.
 */
package com.google.android.material.timepicker;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class c_2 extends m1.b_2 {
    public final ClockFaceView e;

    public c_2(ClockFaceView clockFaceView) {
        this.e = clockFaceView;
    }

    @Override // m1.b_2
    public final void h(View view, n1.i info) {
        ClockFaceView clockFaceView = this.e;
        this.b.onInitializeAccessibilityNodeInfo(view, info.a);
        int intValue = ((Integer) view.getTag(2131230991)).intValue();
        // Label 0 has no predecessor. Each later label is set to be traversed after the label at
        // index - 1 in A, so the order follows the tag indices.
        if (intValue > 0) {
            info.a.setTraversalAfter((View) clockFaceView.A.get(intValue - 1));
        }
        info.k(n1.h_2.a(view.isSelected(), 0, 1, intValue, 1));
        info.a.setClickable(true);
        info.b(n1.d_2.e);
    }

    @Override // m1.b_2
    public final boolean k(View view, int action, Bundle bundle) {
        // 16 is AccessibilityNodeInfo.ACTION_CLICK.
        if (action != 16) {
            return super.k(view, action, bundle);
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        ClockFaceView clockFaceView = this.e;
        // The hit rect is written into the shared Rect x, so its centre is the label's centre in
        // the parent's coordinates.
        view.getHitRect(clockFaceView.x);
        float centerX = clockFaceView.x.centerX();
        float centerY = clockFaceView.x.centerY();
        // Actions 0 and 1 are ACTION_DOWN and ACTION_UP at the same time and point, so w receives
        // them as a tap on that label.
        clockFaceView.w.onTouchEvent(MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, centerX, centerY, 0));
        clockFaceView.w.onTouchEvent(MotionEvent.obtain(uptimeMillis, uptimeMillis, 1, centerX, centerY, 0));
        return true;
    }
}
