// Stand-in for an invented facade name of androidx.compose.ui.graphics.drawscope.DrawTransform (Compose ui-graphics), whose
// scale and rotate take an Offset Java cannot pass: the same calls with the pivot packed (x high, y low).
package drawing

import androidx.compose.ui.graphics.drawscope.DrawTransform

class RecordingGate(private val transform: DrawTransform) {
    fun translate(left: Float, top: Float) = transform.translate(left, top)

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) = transform.scale(scaleX, scaleY, offset(pivot))

    fun rotate(degrees: Float, pivot: Long) = transform.rotate(degrees, offset(pivot))
}
