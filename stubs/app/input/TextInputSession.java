// Stand-in for an invented name of androidx.compose.ui.text.input.TextInputSession (Compose ui-text):
// holds the real session.
package app.input;

public final class TextInputSession {
    public final androidx.compose.ui.text.input.TextInputSession real;

    public TextInputSession(androidx.compose.ui.text.input.TextInputSession real) {
        this.real = real;
    }
}
