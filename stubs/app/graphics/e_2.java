// Stand-in for minified androidx.compose.ui.graphics.AndroidImageBitmap (Compose ui-graphics): a is
// the Android bitmap it wraps; asImageBitmap() gives the real one.
package app.graphics;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class e_2 {
    public final Bitmap a;

    public e_2(Bitmap bitmap) {
        this.a = bitmap;
    }

    public ImageBitmap asImageBitmap() {
        return AndroidImageBitmap_androidKt.asImageBitmap(a);
    }
}
