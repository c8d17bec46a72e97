// Part of the stand-in for minified k4.n_2: Image(bitmap, null, modifier) (Compose foundation), which R8 merged into it.
@file:JvmName("n_2Image")

package k4

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable

@Composable
fun image(bitmap: d0.e_2, modifier: androidx.compose.ui.Modifier) {
    Image(bitmap.real, null, X.o_2.real(modifier))
}
