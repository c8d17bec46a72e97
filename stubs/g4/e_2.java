// Stand-in for minified kotlinx.coroutines.internal.ContextScope (kotlinx.coroutines): a scope over a context.
package g4;

import kotlin.coroutines.CoroutineContext;

public final class e_2 implements b4.z_2 {
    private final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
