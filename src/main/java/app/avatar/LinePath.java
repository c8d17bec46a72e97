package app.avatar;

import app.graphics.D_2;
import app.graphics.h_2;

/**
 * Stroked decoration: one path drawn with a single color and stroke width.
 */
public final class LinePath extends AvatarDecoration {
    public final long color;
    public final float strokeWidth;
    public final D_2 path;

    public LinePath(h_2 path, long color, float strokeWidth) {
        this.path = path;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }
}
