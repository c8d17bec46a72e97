// Stand-in for minified androidx.compose.ui.node.LayoutNode (Compose ui): T(event) is the internal call
// SwitchingLambda kind 12 makes; the project never builds that kind.
package androidx.compose.ui.node;

public abstract class a_2 {
    public abstract void T(events.Event event);
}
