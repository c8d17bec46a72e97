// Stand-in for an invented facade name of androidx.compose.ui.node.ComposeUiNode.Companion's members
// (Compose ui): Constructor, SetMeasurePolicy, SetResolvedCompositionLocals and SetCompositeKeyHash.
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

    private NodeSetters() {}
}
