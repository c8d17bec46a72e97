// Stand-in for minified androidx.core.content.res.ResourcesCompat.Api23Impl (AndroidX core): b is the framework's
// getColorStateList(id, theme).
package d1

import android.content.res.ColorStateList
import android.content.res.Resources

object j {
    @JvmStatic
    fun b(resources: Resources, id: Int, theme: Resources.Theme?): ColorStateList = resources.getColorStateList(id, theme)
}
