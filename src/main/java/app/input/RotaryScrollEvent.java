/*
 * Immutable value object for one rotary scroll input: vertical and horizontal scroll distances,
 * the device id and an uptime timestamp. All four fields take part in equals, hashCode and
 * toString, so two events match only when every field matches.
 */
package app.input;

import androidx.fragment.app.W_2;

import app.log.ErrorLog;

public final class RotaryScrollEvent {
    public final int deviceId;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final float verticalScrollPixels;

    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof RotaryScrollEvent)) {
            return false;
        }
        RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
        // Floats are compared with ==, so two events match only when both scroll amounts are
        // exactly the same values.
        return rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis && rotaryScrollEvent.deviceId == this.deviceId;
    }

    public final int hashCode() {
        // Starts from the vertical hash times 31, folds in the horizontal and uptime values
        // through helper calls that are each given 31, and adds the device id hash last. It uses
        // the same four fields as equals.
        return Integer.hashCode(this.deviceId) + W_2.i(this.uptimeMillis, W_2.f(this.horizontalScrollPixels, Float.hashCode(this.verticalScrollPixels) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(this.verticalScrollPixels);
        sb.append(",horizontalScrollPixels=");
        sb.append(this.horizontalScrollPixels);
        sb.append(",uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(",deviceId=");
        // The device id is appended last and the text is closed with ')', matching the
        // "RotaryScrollEvent(" prefix.
        return ErrorLog.appendAndClose(sb, this.deviceId, ')');
    }
}
