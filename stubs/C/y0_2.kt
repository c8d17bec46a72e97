// Stand-in for minified androidx.compose.foundation.text.TextDelegate (Compose foundation): the real delegate,
// `real`; a to i are its text, style, maxLines, softWrap, overflow, density, fontFamilyResolver and placeholders,
// j its paragraph intrinsics (Kotlin-internal, reached through @file:Suppress), set by a (layoutIntrinsics).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package C

import androidx.compose.foundation.text.TextDelegate

class y0_2(@JvmField val real: TextDelegate) {
    @JvmField val a: A0.g_2 = A0.g_2(real.text)
    @JvmField val b: A0.A_2 = A0.A_2(real.style)
    @JvmField val c: Int = real.maxLines
    @JvmField val e: Boolean = real.softWrap
    @JvmField val f: Int = A0.x_2.overflowValue(real.overflow)
    @JvmField val g: M0.b_2 = M0.b_2(real.density)
    @JvmField val h: F0.d_2 = F0.d_2(real.fontFamilyResolver)
    @JvmField val i: List<*> = real.placeholders
    @JvmField var j: A0.m_2? = real.paragraphIntrinsics?.let { A0.m_2(it) }

    /** layoutIntrinsics(layoutDirection) */
    fun a(layoutDirection: M0.l_2) {
        real.layoutIntrinsics(layoutDirection.real())
        j = real.paragraphIntrinsics?.let { A0.m_2(it) }
    }
}
