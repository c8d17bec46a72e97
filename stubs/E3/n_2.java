// Stand-in for minified kotlin.collections.CollectionsKt (_Collections part, Kotlin stdlib): hands on to the real one.
package E3;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {}

    /** list.plus(element) */
    public static java.util.List E0(Collection list, Object element) {
        return CollectionsKt.plus(list, element);
    }

    /** toList: a read-only copy of the elements, in order. */
    public static <T> java.util.List<T> J0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** toMutableList (an ArrayList copy) */
    public static <T> ArrayList<T> K0(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    /**
     * joinToString$default: mask bits 2, 4, 8 and 16 take the default prefix, postfix, limit and
     * truncated ("", "", -1, "...").
     */
    public static <T> String z0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** toSet */
    public static <T> java.util.Set<T> N0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** CollectionsKt.getOrNull(list, index) */
    public static <T> T v0(int index, java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** CollectionsKt.firstOrNull(list) */
    public static <T> T u0(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** chunked(size) */
    public static <T> java.util.List<java.util.List<T>> q0(Iterable<? extends T> iterable, int size) {
        return kotlin.collections.CollectionsKt.chunked(iterable, size);
    }

    /** plus(Iterable, Iterable) */
    public static <T> java.util.List<T> D0(Iterable<? extends T> first, Iterable<? extends T> second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
