/*
 * Drives edge auto-scrolling of a ListView from touch events. onTouch turns each DOWN or MOVE
 * position into per-axis speeds through computeScrollDelta and computeEdgeFactor and stores them
 * as target velocities in mState. When canScrollList finds room in the vertical direction, it
 * starts scrollRunnable: posted after mDelay for the first start of a gesture, run at once
 * otherwise. UP and CANCEL go to advanceScroll, which records the ramp-down point in mState.
 * Nothing happens while mEnabled is false, and onTouch always returns false so the list still
 * receives every event.
 */
package app.input2;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

import m1.T_2;

/**
 * 触摸点靠近列表边缘时自动滚动 ListView
 */
public final class ListViewAutoScroller implements View.OnTouchListener {

    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public final ListView mListView;
    public final View mTarget;

    public final ScrollState mState = new ScrollState();

    public final int mEdgeMode;
    public final int mDelay;

    /**
     * mEngaged and mAnimationStarted are set on DOWN. mAnimationStarted stays true after the first
     * start, so later starts in the same gesture skip mDelay.
     */
    public boolean mEngaged;
    public boolean mAnimating;
    public boolean mAnimationStarted;

    /**
     * Edge-zone size per axis as a fraction of the view extent, so 0.2 makes the zone 20% of the
     * width or height.
     */
    public final float[] mRelativeVelocity = new float[2];
    public final float[] mMaximumVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] mRampUp = new float[2];
    public final float[] mEdgeVelocityMin = new float[2];
    public final float[] mEdgeVelocityMax = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

    public final AccelerateInterpolator mInterpolator = new AccelerateInterpolator();
    public boolean mEnabled;
    public O1.j scrollRunnable;
    public boolean mScrollRequested;

    public ListViewAutoScroller(ListView listView) {
        this.mState.startTime = Long.MIN_VALUE;
        this.mState.stopTime = -1L;
        this.mState.deltaTime = 0L;
        this.mTarget = listView;
        // Converts 1575 and 315 dp per second to pixels per millisecond. At density 2.0,
        // 1575*2+0.5 truncates to 3150, giving a maximum of 3.15, and 315*2 gives 630, giving a
        // minimum of 0.63.
        float density = Resources.getSystem().getDisplayMetrics().density;
        int maxVelocity = (int) (1575.0F * density + 0.5F);
        this.mEdgeVelocityMax[0] = (float) maxVelocity / 1000.0F;
        this.mEdgeVelocityMax[1] = (float) maxVelocity / 1000.0F;
        int minVelocity = (int) (density * 315.0F + 0.5F);
        this.mEdgeVelocityMin[0] = (float) minVelocity / 1000.0F;
        this.mEdgeVelocityMin[1] = (float) minVelocity / 1000.0F;

        this.mEdgeMode = 1;
        this.mMaximumVelocity[0] = Float.MAX_VALUE;
        this.mMaximumVelocity[1] = Float.MAX_VALUE;
        this.mRelativeVelocity[0] = 0.2F;
        this.mRelativeVelocity[1] = 0.2F;
        this.mRampUp[0] = 0.001F;
        this.mRampUp[1] = 0.001F;
        this.mDelay = TAP_TIMEOUT;
        this.mState.rampUpDuration = 500;
        this.mState.rampDownDuration = 500;
        this.mListView = listView;
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        } else {
            return value < min ? min : value;
        }
    }

    /**
     * Returns a signed speed for one axis. The near-edge factor is subtracted from the far-edge
     * factor, the result is squared by the default accelerate interpolator with its sign kept,
     * then scaled by mRampUp times offset and clamped to the min/max speed. Example at density 2,
     * extent and offset 1000, relPos 50: zone 200, near factor 1-50/200=0.75, far 0, value -0.75,
     * interpolated -0.5625, times 1, raised to the minimum 0.63, so the result is -0.63, toward
     * the start.
     */
    public final float computeScrollDelta(int axis, float relPos, float extent, float offset) {
        float rv = this.mRelativeVelocity[axis] * extent;
        float clampedVelocity = clamp(rv, 0.0F, this.mMaximumVelocity[axis]);
        float clampedOffset1 = this.computeEdgeFactor(relPos, (float) clampedVelocity);
        float clampedOffset2 = this.computeEdgeFactor(extent - relPos, (float) clampedVelocity);
        float value = clampedOffset2 - clampedOffset1;
        AccelerateInterpolator interpolator = this.mInterpolator;
        float clamped;
        if (value < 0.0F) {
            clamped = -interpolator.getInterpolation(-value);
            clamped = clamp(clamped, -1.0F, 1.0F);
        } else {
            clamped = value > 0.0F ? clamp(interpolator.getInterpolation(value), -1.0F, 1.0F) : 0;
        }

        // A position outside both zones yields exactly 0, so the minimum-speed clamp never turns a
        // resting finger into motion.
        if (0 == (double) clamped) {
            return 0.0F;
        } else {
            float ramp = this.mRampUp[axis];
            float minV = this.mEdgeVelocityMin[axis];
            float maxV = this.mEdgeVelocityMax[axis];
            value = ramp * offset;
            return clamped > 0.0F ? clamp(clamped * value, minV, maxV) : -clamp(-clamped * value, minV, maxV);
        }
    }

    /**
     * 按边缘模式计算位置落在边缘区内的程度，不在边缘区时为 0
     */
    public final float computeEdgeFactor(float relPos, float extent) {
        // A zero extent returns 0 before any division. Only mode 1 is set by the constructor. In
        // modes 0 and 1, relPos 0 gives 1 and relPos 100 in a 200 zone gives 0.5. Mode 2 only
        // reacts outside the view: relPos -50 with extent 200 gives 0.25.
        if (extent == 0.0F) {
            return 0.0F;
        } else {
            int mode = this.mEdgeMode;
            return (mode == 0 || mode == 1)
                    ? (relPos < extent ? (relPos >= 0.0F ? 1.0F - relPos / extent
                    : (this.mAnimating && this.mEdgeMode == 1 ? 1.0F : 0.0F))
                    : 0.0F)
                    : ((mode == 2 && relPos < 0.0F) ? relPos / -extent : 0.0F);
        }
    }

    /**
     * While mScrollRequested is true, this only clears mAnimating. Otherwise it clamps the time
     * since startTime into 0..rampDownDuration as effectiveRampDown (800 ms elapsed stores 500, a
     * negative value stores 0), then freezes the current ramp value and time as stopValue and
     * stopTime.
     */
    public final void advanceScroll() {
        ScrollState state;
        if (this.mScrollRequested) {
            this.mAnimating = false;
        } else {
            state = this.mState;
            long time = AnimationUtils.currentAnimationTimeMillis();
            int elapsed = (int) (time - state.startTime);
            int duration = state.rampDownDuration;
            int effective = 0;
            if (elapsed > duration) {
                effective = duration;
            } else if (elapsed >= 0) {
                effective = elapsed;
            }

            state.effectiveRampDown = effective;
            float value = state.getValueAt(time);

            state.stopValue = value;
            state.stopTime = time;
        }
    }

    /**
     * Only the vertical target velocity is checked. A zero velocity gives 0/0 = NaN, which casts
     * to int 0, so the method returns false. Moving down needs items past the last child or a last
     * child that reaches below the list. Moving up needs a first visible position above 0 or a
     * first child whose top is above 0.
     */
    public final boolean canScrollList() {
        ScrollState state = this.mState;
        int dy = (int) (state.targetVelocityY / Math.abs(state.targetVelocityY));
        Math.abs(state.targetVelocityX);
        if (dy == 0) {
            return false;
        }

        ListView listView = mListView;
        int itemCount = listView.getCount();
        if (itemCount == 0) {
            return false;
        }

        int viewHeight = listView.getHeight();
        int startPos = listView.getFirstVisiblePosition();

        if (dy > 0) {
            int lastPos = startPos + listView.getChildCount();
            if (lastPos < itemCount) {
                return true;
            }
            int last = listView.getChildAt(listView.getChildCount() - 1).getBottom();

            return last > viewHeight;

        } else if (dy < 0) {
            if (startPos > 0) {
                return true;
            }
            return listView.getChildAt(0).getTop() < 0;

        }
        return false;

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!this.mEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.advanceScroll();
                break;
            // DOWN resets mAnimationStarted so the first start of each gesture waits for mDelay,
            // then falls through to compute speeds like MOVE.
            case MotionEvent.ACTION_DOWN:
                this.mEngaged = true;
                this.mAnimationStarted = false;
                /* fall through */

            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();

                x = this.computeScrollDelta(0, x, (float) v.getWidth(), (float) this.mTarget.getWidth());
                y = this.computeScrollDelta(1, y, (float) v.getHeight(), (float) this.mTarget.getHeight());
                this.mState.targetVelocityX = x;
                this.mState.targetVelocityY = y;
                if (!this.mAnimating && this.canScrollList()) {
                    if (this.scrollRunnable == null) {
                        this.scrollRunnable = new O1.j(this, 11);
                    }

                    this.mAnimating = true;
                    this.mScrollRequested = true;
                    // With the tap timeout as mDelay, the first start is posted on mTarget after
                    // that delay. Later starts in the same gesture run the shared runnable
                    // immediately.
                    if (!this.mAnimationStarted && this.mDelay > 0) {
                        WeakHashMap viewMap = T_2.a;
                        this.mTarget.postOnAnimationDelayed(this.scrollRunnable, (long) this.mDelay);
                    } else {
                        this.scrollRunnable.run();
                    }

                    this.mAnimationStarted = true;
                }
        }

        return false;
    }
}
