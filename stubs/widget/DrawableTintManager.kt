// Stand-in for an invented facade name of androidx.appcompat.widget.ResourceManagerInternal's statics
// (AppCompat): getColorFilter is getPorterDuffColorFilter; DEFAULT_MODE, private there, is its value SRC_IN.
package widget

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.appcompat.widget.ResourceManagerInternal

object DrawableTintManager {
    @JvmField val DEFAULT_MODE: PorterDuff.Mode = PorterDuff.Mode.SRC_IN

    @JvmStatic
    fun getColorFilter(color: Int, mode: PorterDuff.Mode): PorterDuffColorFilter = ResourceManagerInternal.getPorterDuffColorFilter(color, mode)
}
