// Stand-in for an invented facade name of ComposeUiNode.Constructor (Compose ui): the node factory, the real one.
package app.ui.node

class ComposeFunction0(@JvmField val real: Function0<Any?>) : Function0<Any?> by real
