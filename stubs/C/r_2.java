// Stand-in for a minified app class of merged lambdas (R8): kind 1 is the session search's query change
// (SessionScreenContent case 2), which writes the typed text into the state holding the query; the other
// kinds are not joined.
package C;

public final class r_2 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    private final L.a0_2 state;
    private final int kind;

    public r_2(L.a0_2 state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(String text) {
        if (kind != 1) {
            throw new IllegalStateException("C.r_2 kind " + kind + " is not joined");
        }
        state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
