// Stand-in for R8's unboxed-enum helper (an enum kept as its ordinal + 1 in an int, 0 for null):
// ordinal(value) is value - 1.
package app.enums;

public final class EnumSupport {
    private EnumSupport() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
