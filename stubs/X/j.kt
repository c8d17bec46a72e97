// Stand-in for minified androidx.compose.ui.ComposedModifier (Compose ui, a private class there): the real one,
// `real`; d is its factory (`Modifier.(Composer, Int) -> Modifier`), read through the real class's getter (the
// class is private, so the getter is made accessible), given the real receiver and its result seen as X.o_2.
package X

import androidx.compose.ui.Modifier

class j(@JvmField val real: Modifier.Element) : m_2, Modifier.Element by real {
    @Suppress("UNCHECKED_CAST")
    private val factory = real.javaClass.getMethod("getFactory").apply { isAccessible = true }.invoke(real)
        as Function3<Modifier, Any?, Any?, Modifier>

    @JvmField
    val d: Function3<Modifier, Any?, Any?, o_2> = { receiver, composer, changed ->
        o_2.of(factory.invoke(o_2.real(receiver), composer, changed))
    }

    override fun then(other: Modifier): o_2 = o_2.of(real.then(o_2.real(other)))
    override fun equals(other: Any?): Boolean = other is j && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        const val REAL = "androidx.compose.ui.ComposedModifier"
    }
}
