// Stand-in for R8's merged draw lambda of minified material3 code (Compose material3): kind 1 is the outlined
// text field's outline cutout (OutlinedTextFieldKt.outlineCutout's drawWithContent block) for the label size
// and padding; androidx.compose.ui.draw.a_2.c hands it on to the real outlineCutout (Kotlin-internal).
package J

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Size

class l1_2(@JvmField val paddingValues: PaddingValues, @JvmField val kind: Int, val labelSize: Size)
