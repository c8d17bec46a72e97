/*
 * Holds a reminder preset as an optional day count and a millisecond value, and defines equality,
 * hashing and text over both fields.
 */
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;


public final class Preset {
    public final long millis;
    public final Integer daysBefore;

    public Preset(Integer daysBefore, long millis) {
        this.daysBefore = daysBefore;
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preset)) {
            return false;
        }
        Preset preset = (Preset) other;
        // The comparison is null-safe: two presets whose day counts are both null count as equal
        // when their millis also match.
        if (!Intrinsics.areEqual(this.daysBefore, preset.daysBefore)) {
            return false;
        }
        return this.millis == preset.millis;
    }

    @Override
    public final int hashCode() {
        // Example: daysBefore 1 and millis 5 give 31 + 5 = 36. A null count adds 0, so daysBefore
        // null and millis 5 give 5.
        int hash = 0;
        Integer days = this.daysBefore;
        if (days != null) {
            hash = days.hashCode();
        }
        return Long.hashCode(this.millis) + (hash * 31);
    }

    @Override
    public final String toString() {
        Integer d = this.daysBefore;
        long j = this.millis;
        StringBuilder sb = new StringBuilder();
        // Example output: Preset(daysBefore=null, millis=0), with a null count printed as null.
        sb.append("Preset(daysBefore=");
        sb.append(d);
        sb.append(", millis=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
