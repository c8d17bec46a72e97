// Stand-in for minified androidx.compose.material3.ColorScheme (material3): holds the real scheme,
// `real`, and S, the default text field colours built once for it (a cache the callers fill).
package J;

import androidx.compose.material3.ColorScheme;

public final class j0_2 {
    public final ColorScheme real;
    public q2 S;

    public j0_2(ColorScheme real) {
        this.real = real;
    }
}
