// Stand-in for a minified R8 hashCode outline (Kotlin data-class hashCode): folds one String field into the running hash.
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
}
