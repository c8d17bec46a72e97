// Stand-in for invented names of ComposeUiNode.Companion's members (Compose ui) as foundation's
// InlineChildren reads them: defaultModifier is Constructor, setModifier SetMeasurePolicy, setApplier
// SetResolvedCompositionLocals and setMeasurePolicy SetCompositeKeyHash (app.node.NodeSetters').
package node;

import app.node.NodeSetter;
import app.node.NodeSetters;

public final class ComposeNode {
    public static final LayoutModifier defaultModifier = new LayoutModifier(NodeSetters.CONSTRUCTOR);
    public static final NodeSetter setModifier = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter setApplier = NodeSetters.SET_LOCALS;
    public static final LayoutMeasure setMeasurePolicy = new LayoutMeasure(NodeSetters.SET_HASH);

    private ComposeNode() {}
}
