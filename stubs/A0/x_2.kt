// Stand-in for minified androidx.compose.ui.text.TextLayoutInput (Compose ui-text): the real input, `real`; a to
// i are text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection and fontFamilyResolver,
// j_2 the constraints.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package A0

import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

class x_2(@JvmField val real: TextLayoutInput) {
    @JvmField val a: g_2 = g_2(real.text)
    @JvmField val b: A_2 = A_2(real.style)
    @JvmField val c: List<*> = real.placeholders
    @JvmField val d: Int = real.maxLines
    @JvmField val e: Boolean = real.softWrap
    /**
     * Unlike the real TextLayoutInput, which holds a TextOverflow, this stub stores an int; any
     * TextOverflow besides the three listed gives 0, and overflowOf(0) then throws an
     * IndexOutOfBoundsException.
     */
    @JvmField val f: Int = overflowValue(real.overflow)
    @JvmField val g: M0.b_2 = M0.b_2(real.density)
    @JvmField val h: M0.l_2 = if (real.layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) M0.l_2.Ltr else M0.l_2.Rtl
    @JvmField val i: F0.d_2 = F0.d_2(real.fontFamilyResolver)
    @JvmField val j_2: Long = real.constraints.value

    @Suppress("UNCHECKED_CAST")
    constructor(
        text: g_2, style: A_2, placeholders: List<*>, maxLines: Int, softWrap: Boolean, overflow: Int,
        density: M0.b_2, layoutDirection: M0.l_2, fontFamilyResolver: F0.d_2, constraints: Long,
    ) : this(
        TextLayoutInput(
            text.real, style.real, placeholders as List<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.Placeholder>>,
            maxLines, softWrap, overflowOf(overflow), density.real, layoutDirection.real(), fontFamilyResolver.real, Constraints(constraints),
        )
    )

    override fun equals(other: Any?): Boolean = other is x_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        private val overflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)

        /** TextOverflow's int value (1 Clip, 2 Ellipsis, 3 Visible), as the minified code holds it. */
        @JvmStatic fun overflowValue(overflow: TextOverflow): Int = overflows.indexOf(overflow) + 1

        @JvmStatic fun overflowOf(value: Int): TextOverflow = overflows[value - 1]
    }
}
