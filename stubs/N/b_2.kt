// Stand-in for minified androidx.compose.runtime.collection.IdentityArraySet (Compose runtime): b is its size and c its
// values. compose-runtime 1.7.6 has no IdentityArraySet (its sets are ScatterSets), so nothing the library passes is
// one; this names the type its minified callers test for.
package N

open class b_2<T>(@JvmField val b: Int, @JvmField val c: Array<Any?>)
