// AndroidCanvas and its internalCanvas are internal to Compose UI.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object CanvasHelper {
    val sharedCanvas = android.graphics.Canvas()

    fun unwrapCanvas(canvas: ComposeCanvas): android.graphics.Canvas {
        // Throws ClassCastException when the Compose canvas is not an AndroidCanvas.
        return (canvas as AndroidCanvas).internalCanvas
    }
}
