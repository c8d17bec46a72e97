// Stand-in for an invented facade name of androidx.activity.compose's setContent (activity-compose):
// attach(activity, content) = activity.setContent(null, content).
package host;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHost {
    private ComposeHost() {}

    /** ComponentActivity.setContent(parent = null, content) */
    @SuppressWarnings("unchecked")
    public static void attach(ComponentActivity activity, Object content) {
        Function2<Composer, Integer, Unit> body = content instanceof T.a_2
            ? (Function2<Composer, Integer, Unit>) (Object) ((T.a_2) content).real
            : (Function2<Composer, Integer, Unit>) content;
        ComponentActivityKt.setContent(activity, null, body);
    }
}
