// Stand-in for an invented facade name of ComposeUiNode's setter type (Compose ui): SetMeasurePolicy,
// SetResolvedCompositionLocals or SetCompositeKeyHash, going to the real one.
package app.node

class NodeSetter(@JvmField val real: Function2<Any?, Any?, Unit>) : Function2<Any?, Any?, Unit> by real
