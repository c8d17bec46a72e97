// Stand-in for R8 outlines of Kotlin data-class hashCode/toString (hash folding, StringBuilder appends).
package app.logging;

public final class ErrorLog {
    private ErrorLog() {}

    /** (hash + value.hashCode()) * multiplier */
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends value and suffix, then returns the text. */
    public static String appendLongAndBuild(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends value and suffix, then returns the text. */
    public static String appendAndBuild(String value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
