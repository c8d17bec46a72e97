// Stand-in for a minified app class of merged lambdas (R8), under the invented name its caller gives it, as that caller
// (ComposeScreenLambda mode 0, the meetings list) uses it: kind 16, the record dialog's dismiss, which clears the
// selected record (written from that caller: a null selection shows no dialog).
package app.ui;

public final class StateResetAction extends kotlin.jvm.internal.Lambda implements Q3.a_2 {
    private final L.a0_2 state;
    private final int kind;

    public StateResetAction(L.a0_2 state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return D3.m_2.a;
    }
}
