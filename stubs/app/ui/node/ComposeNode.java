// Stand-in for an invented facade name of androidx.compose.ui.node.ComposeUiNode.Companion's members (Compose ui):
// constructorBlock is Constructor, SetMeasurePolicy, SetDensity (the slot it fills is the resolved composition
// locals, SetResolvedCompositionLocals) and UpdateBlock (SetCompositeKeyHash), setModifier (SetModifier) the real setters.
package app.ui.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeNode {
    private ComposeNode() {}

    public static final ComposeFunction0 constructorBlock = new ComposeFunction0((Function0) ComposeUiNode.Companion.getConstructor());
    public static final NodeUpdateBlock SetMeasurePolicy = new NodeUpdateBlock((Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeUpdateBlock SetDensity = new NodeUpdateBlock((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeUpdateBlock UpdateBlock = new NodeUpdateBlock((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
    // The same, as the minutes' playback labels name them.
    public static final ComposeFunction0 constructorRef = constructorBlock;
    public static final NodeUpdateBlock setMeasurePolicy = SetMeasurePolicy;
    public static final NodeUpdateBlock setLocalMap = SetDensity;
    public static final NodeUpdateBlock setCompositeKeyHash = UpdateBlock;
    // SetModifier, as ChatContentLambda's materializer body names it.
    public static final NodeUpdateBlock setModifier = new NodeUpdateBlock((Function2) ComposeUiNode.Companion.getSetModifier());
}
