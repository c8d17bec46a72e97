// Stand-in for minified androidx.compose.ui.graphics.drawscope.DrawScope (Compose ui-graphics),
// whose size and drawImage members have mangled names Java cannot call: d() is the packed size,
// O(...) the drawImage default that R8 made static (srcOffset, srcSize, dstSize, alpha, colour
// filter, filter quality; the mask marks the defaulted arguments). K() is its drawContext; N and m0 are drawRoundRect's
// defaults over a colour and a brush, a0 drawCircle's (mask 240 and 112 leave style, alpha, colour filter and blend
// mode, or style, colour filter and blend mode, at their defaults).
package f0;

import app.graphics.e_2;
import app.graphics.k_2;

public interface d_2 {
    long d();

    void drawImage(e_2 image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, k_2 colorFilter, int filterQuality);

    static void O(d_2 scope, e_2 image, long srcOffset, long srcSize, long dstSize, float alpha, k_2 colorFilter, int filterQuality, int mask) {
        scope.drawImage(image, srcOffset, srcSize, 0L, dstSize, alpha, colorFilter, filterQuality);
    }

    k2.u_2 K();

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius);

    void drawRoundRect(d0.z_2 brush, long topLeft, long size, long cornerRadius);

    void drawCircle(long color, float radius, long center, float alpha);

    static void N(d_2 scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        scope.drawRoundRect(color, topLeft, size, cornerRadius);
    }

    static void m0(d_2 scope, d0.z_2 brush, long topLeft, long size, long cornerRadius, Object style, int mask) {
        scope.drawRoundRect(brush, topLeft, size, cornerRadius);
    }

    static void a0(d_2 scope, long color, float radius, long center, float alpha, Object style, int mask) {
        scope.drawCircle(color, radius, center, alpha);
    }
}
