// Stand-in for minified kotlin.collections.ArraysKt (Kotlin stdlib): hands on to the real one.
package E3;

import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {}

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
}
