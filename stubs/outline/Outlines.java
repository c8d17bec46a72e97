// Stand-in for the R8 string-concatenation outline: joins its parts as the inlined code did.
package outline;

public final class Outlines {
    private Outlines() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
