/*
 * Tracks two-dimensional pointer velocity by splitting each packed position into x and y and
 * feeding each part to its own per-axis tracker. calculateVelocity asks each axis for its velocity
 * and packs the two floats into one long. reset clears the samples of both axes and lastTimestamp.
 * The time and lastTimestamp fields are read and written by VelocityTrackerKt.addEvent.
 */
package velocity;

import collections.ByteArrayExt;

import app.ui.compose.MathUtils;


import units.PackedVelocity;

public final class VelocityTracker {
    public final app.emoji.VelocityTracker xTracker = new app.emoji.VelocityTracker();
    public final app.emoji.VelocityTracker yTracker = new app.emoji.VelocityTracker();
    /**
     * In non-impulse mode this holds the running accumulated position that addEvent builds from
     * deltas, not a timestamp.
     */
    public long time = geometry.OffsetMath.ZERO;
    /**
     * The uptime of the previous event in impulse mode, used for the 40 ms gap check on up events.
     */
    public long lastTimestamp;

    public final void addPosition(long timestamp, long pointerPosition) {
        this.xTracker.addPoint(geometry.OffsetMath.getX(pointerPosition), timestamp);
        this.yTracker.addPoint(geometry.OffsetMath.getY(pointerPosition), timestamp);
    }

    public final long calculateVelocity(long maximumVelocity) {
        // Both components of the maximum must be strictly positive. A zero or negative value on
        // either axis throws IllegalStateException.
        if (PackedVelocity.getX(maximumVelocity) > 0.0F && PackedVelocity.getY(maximumVelocity) > 0.0F) {
            float velX = this.xTracker.getVelocity(PackedVelocity.getX(maximumVelocity));
            float velY = this.yTracker.getVelocity(PackedVelocity.getY(maximumVelocity));
            // The x velocity and y velocity are packed as two floats in a single long.
            long j = MathUtils.packFloats(velX, velY);
            return j;
        }
        String str = "maximumVelocity should be a positive value. You specified=" + PackedVelocity.asString(maximumVelocity);
        throw new IllegalStateException(str.toString());
    }

    /**
     * reset leaves time untouched, which is why addEvent sets time itself before calling reset on
     * a down event.
     */
    public final void reset() {
        // Clear horizontal tracker
        // drop the stored samples
        ByteArrayExt.fill((TimedDataPoint[]) this.xTracker.samples, null);
        this.xTracker.index = 0;

        // Clear vertical tracker
        ByteArrayExt.fill((TimedDataPoint[]) this.yTracker.samples, null);
        this.yTracker.index = 0;
        
        // Setting lastTimestamp to zero means the next gap check measures from zero until an event
        // updates it.
        this.lastTimestamp = 0;
    }
}
