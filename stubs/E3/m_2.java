// Stand-in for minified kotlin.collections.ArraysKt (Kotlin stdlib): hands on to the real one.
package E3;

import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {}

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex) */
    public static Object[] f0(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto with its defaults (mask 6: startIndex 0, endIndex as given) */
    public static Object[] h0(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, destinationOffset, 0, endIndex);
    }

    /** bytes.copyOfRange(fromIndex, toIndex) */
    public static byte[] i0(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** bytes.toList() */
    public static java.util.List<Byte> r0(byte[] bytes) {
        return ArraysKt.toList(bytes);
    }

    /** bytes.joinToString("") { transform(it) } */
    public static String p0(byte[] bytes, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** contains(char[], char) */
    public static boolean b0(char[] array, char element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
