// Stand-in for an R8 outline of kotlin string building (StringBuilder): b(prefix, number, suffix) appends the three.
package r4;

public final class b_2 {
    private b_2() {}

    public static String b(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
