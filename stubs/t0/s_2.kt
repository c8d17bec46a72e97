// Stand-in for minified androidx.compose.ui.platform.AndroidComposeView (Compose ui): the real view, `real`. Its
// views handler (Kotlin-internal getAndroidViewsHandler$ui_release, reached through @file:Suppress) is seen through
// ViewsHandler, a ViewGroup that hands removeViewInLayout and the two holder maps on to the real AndroidViewsHandler,
// the maps typed with the minified holder P0.j. Kotlin, as javac cannot read AndroidComposeView's class file.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE")

package t0

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidViewsHandler

class s_2(@JvmField val real: ViewGroup) {
    fun `getAndroidViewsHandler$ui_release`(): ViewsHandler = ViewsHandler((real as AndroidComposeView).androidViewsHandler)

    class ViewsHandler internal constructor(@JvmField val real: ViewGroup) : ViewGroup(real.context) {
        override fun removeViewInLayout(view: View) = real.removeViewInLayout(view)

        fun getLayoutNodeToHolder(): HashMap<LayoutNode, P0.j> = (real as AndroidViewsHandler).layoutNodeToHolder as HashMap<LayoutNode, P0.j>

        fun getHolderToLayoutNode(): HashMap<P0.j, LayoutNode> = (real as AndroidViewsHandler).holderToLayoutNode as HashMap<P0.j, LayoutNode>

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
    }
}
