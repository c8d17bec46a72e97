// Stand-in for an invented name of Compose UI's RotaryInputModifierNode: the decompiled node keeps
// only its two handlers (the event callbacks are not in the first commit), so this is a plain
// marker type.
package rotary;

public interface RotaryInputNode {
}
