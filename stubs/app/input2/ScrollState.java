// Stand-in for AutoScrollHelper.ClampedScroller (AndroidX core, private there) under an invented
// name: the ramp state app.input2.ListViewAutoScroller keeps; getValueAt is the ramp value at a time.
package app.input2;

public final class ScrollState {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public int rampUpDuration;
    public int rampDownDuration;
    public int effectiveRampDown;
    public float stopValue;
    public float targetVelocityX;
    public float targetVelocityY;

    public final float getValueAt(long time) {
        if (time < startTime) {
            return 0f;
        }
        if (stopTime < 0 || time < stopTime) {
            return 0.5f * Math.max(0f, Math.min(1f, (time - startTime) / (float) rampUpDuration));
        }
        return (1f - stopValue) + stopValue * Math.max(0f, Math.min(1f, (time - stopTime) / (float) effectiveRampDown));
    }
}
