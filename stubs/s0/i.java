// Stand-in for minified androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui): fields b/e/d/f and
// methods a()/c()/d()/b() are Constructor (s0.n_2), SetMeasurePolicy, SetResolvedCompositionLocals and
// SetCompositeKeyHash (s0.h_2), the real ones.
package s0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class i {
    private i() {}

    /** ComposeUiNode.Constructor */
    public static final n_2 b = new NodeFactoryView((Function0) ComposeUiNode.Companion.getConstructor());
    /** ComposeUiNode.SetMeasurePolicy */
    public static final h_2 e = new NodeSetterView((Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final h_2 d = new NodeSetterView((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final h_2 f = new NodeSetterView((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.Constructor */
    public static n_2 a() { return b; }
    /** ComposeUiNode.SetMeasurePolicy */
    public static h_2 c() { return e; }
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static h_2 d() { return d; }
    /** ComposeUiNode.SetCompositeKeyHash */
    public static h_2 b() { return f; }
}
