// Stand-in for minified androidx.compose.ui.node.ComposeUiNode.Companion (Compose ui): fields b/e/d/f and
// methods a()/c()/d()/b() are Constructor, SetMeasurePolicy, SetResolvedCompositionLocals and
// SetCompositeKeyHash, the real ones.
package s0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class i {
    private i() {}

    /** ComposeUiNode.Constructor */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetMeasurePolicy */
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.Constructor */
    public static Function0 a() { return b; }
    /** ComposeUiNode.SetMeasurePolicy */
    public static Function2 c() { return e; }
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static Function2 d() { return d; }
    /** ComposeUiNode.SetCompositeKeyHash */
    public static Function2 b() { return f; }
}
