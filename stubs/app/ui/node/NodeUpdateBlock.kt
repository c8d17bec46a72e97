// Stand-in for an invented facade name of a ComposeUiNode setter (Compose ui): the real one.
package app.ui.node

class NodeUpdateBlock(@JvmField val real: Function2<Any?, Any?, Unit>) : Function2<Any?, Any?, Unit> by real
