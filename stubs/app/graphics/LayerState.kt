// Stand-in for Compose ui's SimpleGraphicsLayerModifier fields (internal in the real library), read by
// SwitchingLambda kind 21 (never built by the project). Colors and the transform origin are the packed
// longs of the real value classes.
package app.graphics

import androidx.compose.ui.graphics.Shape

interface LayerState {
    val scaleX: Float
    val scaleY: Float
    val alpha: Float
    val translationX: Float
    val translationY: Float
    val shadowElevation: Float
    val rotationX: Float
    val rotationY: Float
    val rotationZ: Float
    val cameraDistance: Float
    val transformOrigin: Long
    val shape: Shape
    val clip: Boolean
    val ambientShadowColor: Long
    val spotShadowColor: Long
    val compositingMode: Int
}
