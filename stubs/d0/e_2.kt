// Stand-in for minified androidx.compose.ui.graphics.AndroidImageBitmap (Compose ui-graphics): an ImageBitmap over an Android Bitmap.
package d0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class e_2(bitmap: Bitmap) {
    @JvmField val real: ImageBitmap = bitmap.asImageBitmap()
}
