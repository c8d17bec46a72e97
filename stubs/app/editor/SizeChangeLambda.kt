// Stand-in for a minified R8-merged one-argument lambda of Compose foundation; kind 1, the one called, is the text
// field magnifier's onSizeChanged: it stores the magnifier's DpSize, in pixels of the captured density, as the
// IntSize in the captured state.
package app.editor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import app.functions.ActionHandler

class SizeChangeLambda(
    private val density: Density,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : ActionHandler {
    override fun invoke(size: Any?): Any? {
        val dpSize = size as DpSize
        state.value = with(density) { IntSize(dpSize.width.roundToPx(), dpSize.height.roundToPx()) }
        return Unit
    }
}
