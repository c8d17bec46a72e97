// Stand-in for minified androidx.compose.ui.Modifier.Companion (Compose ui): `b` is the empty Modifier.
package X

import androidx.compose.ui.Modifier

class l_2 private constructor() : o_2, Modifier by Modifier {
    override fun then(other: Modifier): o_2 = o_2.of(other)
    override fun toString(): String = "Modifier"

    companion object {
        @JvmField
        val b = l_2()
    }
}
