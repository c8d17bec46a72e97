// Stand-in for an invented name of Compose foundation's HandleState (internal there, public in bytecode):
// the same three states, each naming the real one.
package app.ui;

public enum HandleState {
    None, Selection, Cursor;

    public final androidx.compose.foundation.text.HandleState real = androidx.compose.foundation.text.HandleState.valueOf(name());
}
