// Stand-in for a minified R8 hashCode outline (Kotlin data-class hashCode): folds one field into the running hash.
package androidx.fragment.app;

public final class W_2 {
    private W_2() {}

    /** (hash + Long.hashCode(value)) * multiplier */
    public static int i(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int j(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + Boolean.hashCode(value)) * multiplier */
    public static int h(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
