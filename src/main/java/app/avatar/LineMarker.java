package app.avatar;

/**
 * Filled decoration: one path in a colour, with an optional outline colour drawn at the given
 * stroke width (null and 0 for none).
 */
public final class LineMarker extends AvatarDecoration {
    public final d0.h_2 path;
    public final long color;
    public final d0.s_2 outlineColor;
    public final float strokeWidth;

    public LineMarker(d0.h_2 path, long color, d0.s_2 outlineColor, float strokeWidth) {
        this.path = path;
        this.color = color;
        this.outlineColor = outlineColor;
        this.strokeWidth = strokeWidth;
    }
}
