// Stand-in for a minified class of merged lambdas (R8) in Compose foundation: kind 0 is CoreTextField's
// `{ writeable }`, the read of a captured state that its snapshot flow observes.
package C;

import kotlin.jvm.functions.Function0;

public final class v_2 implements Function0<Object> {
    public final L.a0_2 state;
    public final int kind;

    public v_2(L.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
