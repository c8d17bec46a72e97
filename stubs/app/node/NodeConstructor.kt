// Stand-in for an invented facade name of androidx.compose.ui.node.ComposeUiNode.Constructor's type
// (Compose ui): the node factory, a Function0 going to the real one.
package app.node

class NodeConstructor(@JvmField val real: Function0<Any?>) : Function0<Any?> by real
