// Stand-in for a minified R8-merged no-argument lambda; kind 16, the one called, makes a node with the layout node
// factory it captures (a node emit's createNode argument).
package app.interop

class FactoryLambda(private val factory: Any?, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (factory as () -> Any?)()
}
