// Stand-in for minified androidx.compose.foundation.layout.BoxScopeInstance (Compose foundation, internal
// there): `a` is the instance and a(alignment) Modifier.align(alignment) in a box, handed on to the
// library's own BoxScopeInstance.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class a_2 private constructor() {
    private val real = Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope

    /** Modifier.align(alignment) */
    fun a(alignment: Alignment): X.o_2 = X.o_2.of(with(real) { Modifier.align(alignment) })

    companion object {
        @JvmField val a = a_2()
    }
}
