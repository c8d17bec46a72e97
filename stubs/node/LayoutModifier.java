// Stand-in for an invented name of ComposeUiNode.Constructor's type (Compose ui, the node factory): hands
// on to the real one (app.node.NodeSetters.CONSTRUCTOR).
package node;

import kotlin.jvm.functions.Function0;

public final class LayoutModifier implements Function0<Object> {
    public final Function0<Object> real;

    public LayoutModifier(Function0<Object> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
