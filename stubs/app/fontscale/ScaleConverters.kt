// Stand-in for an invented facade name of androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory (Compose
// ui-unit): lookup is forScale, the converter for a font scale or null.
package app.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

object ScaleConverters {
    @JvmStatic
    fun lookup(fontScale: Float): ScaleConverter? = FontScaleConverterFactory.forScale(fontScale)?.let { ScaleConverter(it) }
}
