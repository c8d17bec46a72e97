// Stand-in for minified androidx.core.content.res.ResourcesCompat.ColorStateListCacheKey (AndroidX core, private
// there): the resources (a) and theme (b) a cached colour state list was inflated for.
package d1

import android.content.res.Resources

class l_2(@JvmField val a: Resources, @JvmField val b: Resources.Theme?) {
    override fun equals(other: Any?): Boolean = other is l_2 && other.a == a && other.b == b
    override fun hashCode(): Int = java.util.Objects.hash(a, b)
}
