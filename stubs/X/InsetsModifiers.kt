// Stand-in for minified androidx.compose.ui.ComposedModifierKt (Compose ui) as the planner calls it: b is
// composed(factory) without inspector info; the factory (w.PaddingInsets) hands on to the real modifier.
package X

object InsetsModifiers {
    @JvmStatic
    fun b(modifier: androidx.compose.ui.Modifier, factory: w.PaddingInsets): o_2 = o_2.of(factory.apply(o_2.real(modifier)))
}
