// Stand-in for minified androidx.compose.ui.draw.DrawModifierKt (Compose ui): c is Modifier.drawWithContent(block);
// the block J.l1_2 kind 1 (material3's outline cutout) hands on to the real outlineCutout, which is that call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.draw

import androidx.compose.material3.outlineCutout
import androidx.compose.ui.Modifier

object a_2 {
    /** drawWithContent(block) */
    @JvmStatic
    fun c(modifier: Modifier, block: J.l1_2): X.o_2 = X.o_2.of(
        X.o_2.real(modifier).outlineCutout({ block.labelSize }, block.paddingValues)
    )
}
