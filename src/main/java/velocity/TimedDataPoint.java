/*
 * A mutable sample pairing a long timestamp with a float value, with value equality over both
 * fields.
 */
package velocity;

public final class TimedDataPoint {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimedDataPoint)) {
            return false;
        } else {
            TimedDataPoint other2 = (TimedDataPoint) other;
            if (this.time != other2.time) {
                return false;
            } else {
                // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which
                // matches Float.hashCode so that equal objects hash alike.
                return Float.compare(this.dataPoint, other2.dataPoint) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is Long.hashCode(time) * 31 + Float.hashCode(dataPoint).
        return Float.hashCode(this.dataPoint) +
                (Long.hashCode(this.time) * 31);
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + this.time +
                ", dataPoint=" + this.dataPoint + ")";
    }
}
