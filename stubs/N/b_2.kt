// Stand-in for minified androidx.compose.runtime.collection.IdentityArraySet (Compose runtime): b is its size and c its
// values. compose-runtime 1.7.6 has no IdentityArraySet (its sets are ScatterSets), so nothing the library passes is
// one; this names the type its minified callers test for (values and size are c and b, as TaskDispatcher 7 reads them).
package N

open class b_2<T>(@JvmField val b: Int, @JvmField val c: Array<Any?>) {
    val values: Array<Any?> get() = c
    val size: Int get() = b
}
