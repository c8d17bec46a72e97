// Stand-in for an invented facade name of androidx.compose.ui.graphics.vector.VectorKt (Compose ui):
// DEFAULT_FILL is DefaultFillType (PathFillType.NonZero) as R8 unboxes it, its int value 0.
package app.vector

object VectorDefaults {
    @JvmField val DEFAULT_FILL: Int = 0
}
