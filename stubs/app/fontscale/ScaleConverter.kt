// Stand-in for an invented facade name of androidx.compose.ui.unit.fontscaling.FontScaleConverter (Compose ui-unit):
// a converter under this name hands its conversions on to the real one, `real`.
package app.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

open class ScaleConverter(@JvmField val real: FontScaleConverter) : FontScaleConverter by real
