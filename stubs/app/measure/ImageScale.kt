// Stand-in for an invented facade name of androidx.compose.ui.layout.ContentScale (Compose ui): goes to the real one, `real`.
package app.measure

import androidx.compose.ui.layout.ContentScale

class ImageScale(@JvmField val real: ContentScale) : ContentScale by real
