// Stand-in for minified androidx.compose.ui.res.StringResources_androidKt (Compose ui): A is
// stringResource(id), z is stringResource(id, formatArgs), e is Canvas(modifier, onDraw) (Compose foundation).
package k2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class v_2 {
    private v_2() {}

    /** stringResource(id) */
    public static String A(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs) */
    public static String z(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** androidx.work.impl.model.WorkTypeConverters.intToState (WorkManager), merged into this minified class;
     * returns R8's unboxed WorkInfo.State (ordinal + 1). */
    public static int u(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToState(value).ordinal() + 1;
    }

    /** Canvas(modifier, onDraw) (Compose foundation), its DrawScope handed to onDraw as the painter's drawing.DrawingScope */
    public static void e(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(X.o_2.real(modifier), scope -> {
            onDraw.invoke(new drawing.DrawingScope(scope));
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
}
