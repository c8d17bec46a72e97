// Stand-in for minified androidx.compose.animation.AnimatedContentTransitionScopeImpl.ChildData (Compose animation,
// Kotlin-internal, reached through @file:Suppress): a modifier whose field b is the isTarget flag; the parent data it
// gives is the real ChildData with that flag, which AnimatedContent's measure policy reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

class i : X.o_2, ParentDataModifier {
    @JvmField var b: Boolean = false

    private val data = AnimatedContentTransitionScopeImpl.ChildData(false)

    override fun Density.modifyParentData(parentData: Any?): Any? {
        data.isTarget = b
        return data
    }
}
