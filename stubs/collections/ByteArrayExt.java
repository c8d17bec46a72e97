// Stand-in for an invented name of kotlin.collections.ArraysKt (Kotlin stdlib): fill(array, value)
// hands on to the real fill over the whole array.
package collections;

import kotlin.collections.ArraysKt;

public final class ByteArrayExt {
    private ByteArrayExt() {
    }

    public static void fill(Object[] array, Object value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    public static boolean contains(char[] array, char value) {
        return ArraysKt.contains(array, value);
    }
}
