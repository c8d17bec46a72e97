// Stand-in for minified androidx.core.content.res.ResourcesCompat's static state (AndroidX core, private there): a
// is the thread's scratch TypedValue, b the colour state list cache by l_2 key and resource id, c its lock.
package d1

import android.util.SparseArray
import android.util.TypedValue
import java.util.WeakHashMap

object n_2 {
    @JvmField val a: ThreadLocal<TypedValue> = ThreadLocal()
    @JvmField val b: WeakHashMap<l_2, SparseArray<k_2>> = WeakHashMap(0)
    @JvmField val c: Any = Any()
}
