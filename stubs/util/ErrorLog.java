// Stand-in for R8 outlines of Kotlin data-class hashCode/toString (hash folding, StringBuilder appends).
package util;

public final class ErrorLog {
    private ErrorLog() {}

    /** (hash + value.hashCode()) * multiplier */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + Integer.hashCode(value)) * multiplier */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Appends value and suffix, then returns the text. */
    public static String appendValue(String value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends value and suffix, then returns the text. */
    public static String appendInt(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
