/*
 * Draws a rectangular region of a bitmap image, given as a packed offset and size, using its own
 * alpha, color filter and filter quality. The constructor unpacks and validates the region. draw
 * then passes the region, a destination size derived from the scope, and the current alpha, filter
 * and quality to d_2.O in one call. Equality and hashing use only the image, the region and the
 * filter quality.
 */
package app.painter;

import M0.i;


import androidx.fragment.app.W_2;

import c0.f_2;

import app.graphics.E_2;
import app.graphics.e_2;
import app.graphics.k_2;

import f0.d_2;

import l0.c_2;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {
    /**
     * These fields hide Painter's alpha and colorFilter of the same names, so the setters below
     * write only this class's copies.
     */
    public float alpha;
    public k_2 colorFilter;
    public int filterQuality;
    public final e_2 image;
    public final long packedSize;
    public final long packedStart;
    public final long size;

    public BitmapPainter(e_2 image, long packedStart, long packedSize) {
        this.image = image;
        this.packedStart = packedStart;
        this.packedSize = packedSize;
        this.filterQuality = 1;
        int offsetDefault = i.c;
        // Offset and size are packed as two 32-bit ints (high: x/width, low: y/height).
        int x = (int) (packedStart >> 32);
        // For example, packedStart (10L << 32) | 20 unpacks to x 10 and y 20.
        int y = (int) (packedStart & 0xffffffffL);
        int width = (int) (packedSize >> 32);
        int height = (int) (packedSize & 0xffffffffL);
        // Both coordinates must be non-negative, and the width and height may not exceed the
        // bitmap's own dimensions; any other input fails construction with
        // IllegalArgumentException.
        if (x < 0 || y < 0 || width < 0 || height < 0 || width > image.a.getWidth() || height > image.a.getHeight()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.size = packedSize;
        this.alpha = 1.0f;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(k_2 colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        // Derived from the source region's size, not from the full bitmap.
        return c_2.S(this.size);
    }

    @Override
    public final void draw(d_2 scope) {
        // The destination size is recomputed from scope.d() on every draw, so it follows the scope
        // rather than the source region.
        long size = c_2.c(T3.a_2.T(f_2.d(scope.d())), T3.a_2.T(f_2.b(scope.d())));
        float f = this.alpha;
        k_2 filter = this.colorFilter;
        int quality = this.filterQuality;
        d_2.O(scope, this.image, this.packedStart, this.packedSize, size, f, filter, quality, 328);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BitmapPainter) {
            BitmapPainter bitmapPainter = (BitmapPainter) other;
            return Intrinsics.areEqual(this.image, bitmapPainter.image) && i.a(this.packedStart, bitmapPainter.packedStart) && M0.k_2.a(this.packedSize, bitmapPainter.packedSize) && E_2.o(this.filterQuality, bitmapPainter.filterQuality);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.image.hashCode() * 31;
        int offsetDefault = i.c;
        // Combines the same four values as equals with the multiplier 31, so two painters that
        // differ only in alpha or colorFilter hash and compare equal.
        return Integer.hashCode(this.filterQuality) + W_2.i(this.packedSize, W_2.i(this.packedStart, hashCode, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) i.b(this.packedStart));
        sb.append(", srcSize=");
        sb.append((Object) M0.k_2.b(this.packedSize));
        sb.append(", filterQuality=");
        int i = this.filterQuality;
        // The default filterQuality of 1 prints as Low, and values outside 0 to 3 print as
        // Unknown.
        sb.append((Object) (E_2.o(i, 0) ? "None" : E_2.o(i, 1) ? "Low" : E_2.o(i, 2) ? "Medium" : E_2.o(i, 3) ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
