// Stand-in for Compose ui's ReusableGraphicsLayerScope (internal in the real library): the layer
// properties with their dirty-flag bits, as SwitchingLambda kind 21 (never built by the project) sets
// them. Colors and the transform origin are the packed longs of the real value classes.
package app.graphics

import androidx.compose.ui.graphics.Shape

interface LayerProps {
    var dirtyFlags: Int
    var translationX: Float
    var translationY: Float
    var rotationX: Float
    var rotationY: Float
    var rotationZ: Float
    var cameraDistance: Float
    var clip: Boolean
    var compositingMode: Int

    fun setScaleX(value: Float)
    fun setScaleY(value: Float)
    fun setAlpha(value: Float)
    fun setShadowElevation(value: Float)
    fun setTransformOrigin(value: Long)
    fun setShape(value: Shape)
    fun setAmbientShadowColor(value: Long)
    fun setSpotShadowColor(value: Long)
}
