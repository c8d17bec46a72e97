// Stand-in for a Compose ui layout node (internal in the real library) whose matrix callback
// SwitchingLambda kind 1 copies; the project never builds that kind.
package layout

interface BoxMeasurable {
    fun transform(node: BoxMeasurable, matrix: FloatArray)
}
