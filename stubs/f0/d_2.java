// Stand-in for minified androidx.compose.ui.graphics.drawscope.DrawScope (Compose ui-graphics),
// whose size and drawImage members have mangled names Java cannot call: d() is the packed size,
// O(...) the drawImage default that R8 made static (srcOffset, srcSize, dstSize, alpha, colour
// filter, filter quality; the mask marks the defaulted arguments).
package f0;

import app.graphics.e_2;
import app.graphics.k_2;

public interface d_2 {
    long d();

    void drawImage(e_2 image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, k_2 colorFilter, int filterQuality);

    static void O(d_2 scope, e_2 image, long srcOffset, long srcSize, long dstSize, float alpha, k_2 colorFilter, int filterQuality, int mask) {
        scope.drawImage(image, srcOffset, srcSize, 0L, dstSize, alpha, colorFilter, filterQuality);
    }
}
