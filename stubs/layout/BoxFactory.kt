// Stand-in for Compose ui's lookup of the node that applies a layer matrix (internal in the real
// library); here the node is its own target.
package layout

object BoxFactory {
    fun create(node: BoxMeasurable): BoxMeasurable = node
}
