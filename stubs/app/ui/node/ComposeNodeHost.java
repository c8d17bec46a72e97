// Stand-in for an invented facade name of androidx.compose.ui.node.ComposeUiNode (Compose ui): Companion.
package app.ui.node;

public final class ComposeNodeHost {
    private ComposeNodeHost() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    /** the same, under the lower-case name ChatContentLambda reads */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = Companion;
}
