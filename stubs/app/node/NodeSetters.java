// Stand-in for an invented facade name of androidx.compose.ui.node.ComposeUiNode.Companion's members
// (Compose ui): Constructor, SetMeasurePolicy, SetResolvedCompositionLocals and SetCompositeKeyHash; constructor,
// setMeasurePolicy, setLocalMap, setModifier (SetModifier) and setKeyHash name them as AudioRouter.emptyLayout does.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor((Function0) ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter((Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCALS = new NodeSetter((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_HASH = new NodeSetter((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());

    public static final NodeConstructor constructor = CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = SET_LOCALS;
    public static final NodeSetter setModifier = new NodeSetter((Function2) ComposeUiNode.Companion.getSetModifier());
    public static final NodeSetter setKeyHash = SET_HASH;

    private NodeSetters() {}
}
