/*
 * Holds the path, color and stroke width of one line decoration, stored exactly as passed.
 */
package app.avatar;

public final class LinePath extends AvatarDecoration {
    public final long color;
    public final float strokeWidth;
    public final d0.h_2 path;

    public LinePath(d0.h_2 path, long color, float strokeWidth) {
        this.path = path;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }
}
