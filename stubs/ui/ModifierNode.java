// Stand-in for an invented name of Compose UI's Modifier.Node: hands on to the real one.
package ui;

public abstract class ModifierNode extends androidx.compose.ui.Modifier.Node {
}
