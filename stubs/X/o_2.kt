// Stand-in for minified androidx.compose.ui.Modifier (Compose ui): the Modifier type minified code passes
// around. Real modifiers reach it wrapped (ModifierView); stand-ins hand real() on to the real Compose; g is then.
package X

import androidx.compose.ui.Modifier

interface o_2 : app.modifier.UiModifier, app.ui.modifier.Modifier {
    /** then(other) */
    fun g(other: Modifier): o_2 = of(real(this).then(real(other)))

    companion object {
        /** The real Modifier behind a minified one (Modifier itself for the empty one and for null). */
        @JvmStatic
        fun real(modifier: Modifier?): Modifier = when (modifier) {
            null, is l_2, is app.modifier.UiModifierCompanion -> Modifier
            is ModifierView -> modifier.real
            is ElementView -> modifier.real
            is j -> modifier.real
            else -> modifier
        }

        /** A real Modifier seen as the minified type. */
        @JvmStatic
        fun of(real: Modifier): o_2 = when (real) {
            is o_2 -> real
            Modifier -> l_2.b
            else -> ModifierView(real)
        }
    }
}

/** A real Modifier seen as the minified type: every Modifier call goes to the real one. */
class ModifierView(@JvmField val real: Modifier) : o_2, Modifier by real {
    override fun then(other: Modifier): o_2 = o_2.of(real.then(o_2.real(other)))
    override fun equals(other: Any?): Boolean = other is ModifierView && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
