// Stand-in for minified androidx.compose.ui.graphics.Brush's shader holder (Compose ui-graphics):
// a plain holder of the Android shader a painter may draw with.
package app.graphics;

import android.graphics.Shader;

public class f_2 {
    public final Shader a;

    public f_2(Shader shader) {
        this.a = shader;
    }
}
