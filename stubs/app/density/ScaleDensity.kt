// Stand-in for an invented facade name of compose-ui-unit's DensityWithConverter (private there): a Density that hands
// every conversion on to the real DensityWithConverter of the density, font scale and converter.
package app.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityWithConverters
import app.fontscale.ScaleConverter

class ScaleDensity(density: Float, fontScale: Float, converter: ScaleConverter) :
    Density by DensityWithConverters.create(density, fontScale, converter)
