// Stand-in for minified androidx.compose.runtime.RecomposeScopeImpl as endRestartGroup returns it
// (Compose runtime): the restart lambda the caller stores in field `d` is what the real
// ScopeUpdateScope re-runs, on the real composer seen as L.r_2.
package L;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class r0_2 {
    /** The restart block, a Function2(composer, changed), set by the caller after endRestartGroup. */
    public Object d;

    /** updateScope(block): the same as setting field d (callers use both forms) */
    public void d(Object block) {
        this.d = block;
    }

    public r0_2(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            if (d != null) {
                ((Function2) d).invoke(r_2.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }
}
