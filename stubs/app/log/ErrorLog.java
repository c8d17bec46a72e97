// Stand-in for R8 outlines of Kotlin data-class hashCode/toString (hash folding, StringBuilder appends).
package app.log;

public final class ErrorLog {
    private ErrorLog() {}

    /** (hash + value.hashCode()) * multiplier */
    public static int hashCombine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends value and suffix, then returns the text. */
    public static String finishText(String value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends value and suffix, then returns the text. */
    public static String finish(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends value and suffix, then returns the text (app.cache.ResponseCache's expires count). */
    public static String appendExpirations(long value, String suffix, StringBuilder sb) {
        return finish(value, suffix, sb);
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends value and suffix, then returns the text. */
    public static String finish(String value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the int and the closing char, then returns the text. */
    public static String appendAndClose(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
