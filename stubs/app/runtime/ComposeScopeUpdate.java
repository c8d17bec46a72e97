// Stand-in for an invented facade name of androidx.compose.runtime.ScopeUpdateScope as endRestartGroup
// returns it (Compose runtime): the restart block the caller stores in `updateBlock`, a
// Function2(composer, changed), is what the real scope re-runs, on the real composer seen as ComposerImpl.
package app.runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeScopeUpdate implements ScopeUpdateScope {
    private final ScopeUpdateScope real;
    /** The restart block, set by the caller after endRestartGroup. */
    public Function2 updateBlock;

    /** The restart block under the name Kotlin callers use, `block` (updateBlock). */
    public void setBlock(Function2 block) {
        updateBlock = block;
    }

    public Function2 getBlock() {
        return updateBlock;
    }

    public ComposeScopeUpdate(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            if (updateBlock != null) {
                updateBlock.invoke(ComposerImpl.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
