// Stand-in for R8 outlines of Kotlin data-class hashCode/toString (hash folding, StringBuilder appends).
package app.support;

public final class DataClassSupport {
    private DataClassSupport() {}

    /** (hash + value.hashCode()) * multiplier */
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends value and suffix, then returns the text. */
    public static String finishToString(String value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
