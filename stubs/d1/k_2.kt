// Stand-in for minified androidx.core.content.res.ResourcesCompat.ColorStateListCacheEntry (AndroidX core, private
// there): the inflated list (a), the configuration it was inflated under (b) and its theme's hash, 0 without one (c).
package d1

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources

class k_2(@JvmField val a: ColorStateList, @JvmField val b: Configuration, theme: Resources.Theme?) {
    @JvmField val c: Int = theme?.hashCode() ?: 0
}
