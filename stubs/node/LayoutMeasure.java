// Stand-in for an invented name of ComposeUiNode's SetCompositeKeyHash setter type (Compose ui): hands
// on to the real one (app.node.NodeSetters.SET_HASH).
package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutMeasure implements Function2<Object, Object, Unit> {
    public final Function2<Object, Object, Unit> real;

    public LayoutMeasure(Function2<Object, Object, Unit> real) {
        this.real = real;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
