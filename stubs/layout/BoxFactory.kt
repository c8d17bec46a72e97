// Stand-in for Compose ui's lookup of the node that applies a layer matrix (internal in the real
// library); here the node is its own target; boxMeasurePolicy is modifierMaterializerOf.
package layout

object BoxFactory {
    fun create(node: BoxMeasurable): BoxMeasurable = node

    /** modifierMaterializerOf(modifier) (app.measure.Layouts.materializer), as focus.FocusModifier */
    @JvmStatic
    fun boxMeasurePolicy(modifier: modifier.ModifierBuilder): focus.FocusModifier =
        focus.FocusModifier(app.measure.Layouts.materializer(modifier.real) as Function3<*, *, *, *>)
}
