// Stand-in for an invented name of androidx.compose.ui.graphics.Paint (Compose ui): holds the real
// paint, made by ColorUtils.createPaint (the library's Paint()).
package app.graphics;

public final class Paint {
    public final androidx.compose.ui.graphics.Paint real;

    public Paint(androidx.compose.ui.graphics.Paint real) {
        this.real = real;
    }
}
