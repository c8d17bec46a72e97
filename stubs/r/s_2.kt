// Stand-in for minified androidx.compose.animation.ContentTransform (Compose animation): the real transform of the
// enter (a) and exit (b) transitions with the target content's z-index; the mask's bit 8 leaves the size
// transform at its default, as every caller does.
package r

import androidx.compose.animation.ContentTransform
import app.speech.B_2
import app.speech.C_2

class s_2(@JvmField val a: B_2, @JvmField val b: C_2, zIndex: Float, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val real = ContentTransform(a.real, b.real, zIndex)
}
