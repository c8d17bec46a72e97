// Stand-in for an invented facade name of androidx.appcompat.widget.ThemeUtils (AppCompat): the colour
// getters hand on to it; its state sets, package-private there, are held here with the same values.
package widget

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.widget.ThemeUtils

object ThemeColors {
    @JvmField val DISABLED_STATE = intArrayOf(-android.R.attr.state_enabled)
    @JvmField val FOCUSED_STATE = intArrayOf(android.R.attr.state_focused)
    @JvmField val PRESSED_STATE = intArrayOf(android.R.attr.state_pressed)
    @JvmField val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
    @JvmField val EMPTY_STATE = IntArray(0)

    @JvmStatic fun getThemeColor(context: Context, attr: Int): Int = ThemeUtils.getThemeAttrColor(context, attr)
    @JvmStatic fun getDisabledThemeColor(context: Context, attr: Int): Int = ThemeUtils.getDisabledThemeAttrColor(context, attr)
    @JvmStatic fun getThemeColorStateList(context: Context, attr: Int): ColorStateList? = ThemeUtils.getThemeAttrColorStateList(context, attr)
}
