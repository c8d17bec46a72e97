// Stand-in for the R8 string-concatenation outline: joins its parts as the inlined code did.
package outline;

public final class Outlines {
    private Outlines() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** R8 hashCode outline: (hash + Integer.hashCode(value)) * multiplier */
    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** R8 toString outline: appends the int and the closing text, then builds the string. */
    public static String appendAndClose(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
