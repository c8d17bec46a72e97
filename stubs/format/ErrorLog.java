// Stand-in for an R8 outline of a Kotlin data-class toString (StringBuilder appends).
package format;

public final class ErrorLog {
    private ErrorLog() {}

    /** Appends value and suffix, then returns the text. */
    public static String appendAndBuild(String value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
