// Stand-in for minified androidx.compose.ui.graphics.GraphicsLayerModifierKt (Compose ui): b is
// Modifier.graphicsLayer(scaleX, scaleY, alpha, translationX, …, shape, clip, …) with R8's default mask
// (bits 0-3 the four floats, 11 shape, 12 clip; every other argument stays at its default).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float,
        shape: Shape?, clip: Boolean, mask: Int,
    ): X.o_2 = X.o_2.of(
        X.o_2.real(modifier).graphicsLayer(
            scaleX = if (mask and 1 != 0) 1f else scaleX,
            scaleY = if (mask and 2 != 0) 1f else scaleY,
            alpha = if (mask and 4 != 0) 1f else alpha,
            translationX = if (mask and 8 != 0) 0f else translationX,
            shape = if (mask and 0x800 != 0 || shape == null) RectangleShape else shape,
            clip = if (mask and 0x1000 != 0) false else clip,
        )
    )
}
