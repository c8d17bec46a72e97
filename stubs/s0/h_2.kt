// Stand-in for minified androidx.compose.ui.node.ComposeUiNode's setter type (Compose ui): the setters
// SetMeasurePolicy, SetResolvedCompositionLocals and SetCompositeKeyHash, each going to the real one.
package s0

interface h_2 : Function2<Any?, Any?, Unit>

/** A real ComposeUiNode setter seen as the minified type. */
class NodeSetterView(@JvmField val real: Function2<Any?, Any?, Unit>) : h_2, Function2<Any?, Any?, Unit> by real
