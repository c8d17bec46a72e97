// Stand-in for an invented facade name of androidx.compose.ui.layout.ContentScale.Companion (Compose ui): FIT is ContentScale.Fit.
package app.measure

import androidx.compose.ui.layout.ContentScale

object ImageScales {
    @JvmField val FIT = ImageScale(ContentScale.Fit)
}
