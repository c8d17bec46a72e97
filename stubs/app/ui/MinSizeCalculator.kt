// Stand-in for TextFieldSize's computeMinSize (Compose foundation): hands on to foundation's
// computeSizeForDefaultText (Kotlin-internal) with its default text and one line; the packed IntSize.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

object MinSizeCalculator {
    @JvmStatic
    fun compute(style: app.text.TextField, density: Density, fontResolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(style.real, density, fontResolver).packedValue
}
