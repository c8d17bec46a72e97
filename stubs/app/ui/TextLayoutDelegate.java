// Stand-in for an invented name of Compose foundation's TextDelegate (internal there, public in bytecode):
// holds the real delegate.
package app.ui;

public final class TextLayoutDelegate {
    public final androidx.compose.foundation.text.TextDelegate real;

    public TextLayoutDelegate(androidx.compose.foundation.text.TextDelegate real) {
        this.real = real;
    }
}
