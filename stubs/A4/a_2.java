// Stand-in for minified R8 outlines of Kotlin data-class hashCode and toString: folds one field into the
// running hash; l appends the last field and the closing text and returns the built string.
package A4;

public final class a_2 {
    private a_2() {}

    /** (hash + value.hashCode()) * multiplier */
    public static int e(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + Integer.hashCode(value)) * multiplier */
    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** builder.append(value).append(suffix).toString() */
    public static String l(String value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** first + second + third */
    public static String y(String first, String second, String third) {
        return first + second + third;
    }

    /** first + second (an outlined string concatenation) */
    public static String x(String first, String second) {
        return first + second;
    }

    /** builder.append(value).append(suffix).toString() */
    public static String g(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** An outlined group switch: endReplaceableGroup, startReplaceableGroup(key), then rememberedValue. */
    public static Object f(L.r_2 composer, boolean isNode, int key) {
        composer.t(isNode);
        composer.Z(key);
        return composer.P();
    }

    /** first + value + last (an outlined string concatenation) */
    public static String j(String first, String value, String last) {
        return first + value + last;
    }

    /** first + second (an outlined string concatenation) */
    public static String i(String first, String second) {
        return first + second;
    }

    /** first + value + middle + last (an outlined string concatenation) */
    public static String h(String first, int value, int last, String middle) {
        return first + value + middle + last;
    }

    /** a builder holding first + value + middle + second + last (an outlined string concatenation) */
    public static StringBuilder q(String first, int value, String middle, int second, String last) {
        return new StringBuilder().append(first).append(value).append(middle).append(second).append(last);
    }
}
