// Stand-in for an invented facade name of androidx.compose.ui.unit.LinearFontScaleConverter (Compose ui-unit,
// Kotlin-internal, reached through @file:Suppress): the real linear converter for a font scale.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.density

import androidx.compose.ui.unit.LinearFontScaleConverter
import app.fontscale.ScaleConverter

class LinearScaleConverter(fontScale: Float) : ScaleConverter(LinearFontScaleConverter(fontScale))
