// Stand-in for a minified R8 bag of Compose ui and Kotlin helpers: s is Modifier.clip(shape) (Compose
// ui ClipKt), T is roundToInt(Float) (kotlin.math).
package T3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {}

    /** Modifier.clip(shape) */
    public static X.o_2 s(Modifier modifier, Shape shape) {
        return X.o_2.of(ClipKt.clip(X.o_2.real(modifier), shape));
    }

    /** Float.roundToInt() */
    public static int T(float value) {
        return MathKt.roundToInt(value);
    }
}
