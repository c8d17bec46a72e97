// Stand-in for minified androidx.compose.ui.node.ComposeUiNode.Constructor's type (Compose ui): the
// node factory, a Function0 going to the real one (ComposeUiNode.Constructor).
package s0

interface n_2 : Function0<Any?>

/** A real node factory seen as the minified type. */
class NodeFactoryView(@JvmField val real: Function0<Any?>) : n_2, Function0<Any?> by real
