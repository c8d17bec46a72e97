// Stand-in for an invented facade name of androidx.appcompat.content.res.AppCompatResources (AppCompat):
// getColorStateListCompat is getColorStateList(context, resId).
package compat

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources

object ContextResources {
    @JvmStatic
    fun getColorStateListCompat(context: Context, resId: Int): ColorStateList? = AppCompatResources.getColorStateList(context, resId)
}
