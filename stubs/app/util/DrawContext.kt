// Stand-in for an invented facade name of androidx.compose.ui.graphics.drawscope.DrawContext (Compose ui-graphics), as
// DrawScope.withTransform uses it: saveState is the size kept before, getTransform().push/pop the canvas's save/restore,
// restoreState sets the kept size back, and `canvas` is its DrawTransform (drawing.RecordingGate).
package app.util

import androidx.compose.ui.geometry.Size

class DrawContext(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawContext) {
    @JvmField val canvas = drawing.RecordingGate(real.transform)

    fun saveState(): Long = (real.size.width.toRawBits().toLong() shl 32) or (real.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    fun restoreState(size: Long) {
        real.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }

    fun getTransform(): CanvasSaves = CanvasSaves(real.canvas)

    /** The canvas's save (push) and restore (pop). */
    class CanvasSaves(private val canvas: androidx.compose.ui.graphics.Canvas) {
        fun push() = canvas.save()

        fun pop() = canvas.restore()
    }
}
