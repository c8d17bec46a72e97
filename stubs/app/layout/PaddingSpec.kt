// Stand-in for an invented facade name of Compose foundation's PaddingValues (foundation-layout): holds the
// real padding, `real`.
package app.layout

import androidx.compose.foundation.layout.PaddingValues

class PaddingSpec(@JvmField val real: PaddingValues)
