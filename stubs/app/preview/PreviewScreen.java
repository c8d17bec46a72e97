// Stand-in for an invented facade name of a Compose view's content (Compose ui, AbstractComposeView.Content,
// which ComposeView and the dialog's and popup's window layouts override; the name does not show which):
// the real view, `real`; content(composer, changed) hands on to its Content.
package app.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

public final class PreviewScreen {
    public final AbstractComposeView real;

    public PreviewScreen(AbstractComposeView real) {
        this.real = real;
    }

    public void content(Composer composer, int changed) {
        real.Content(composer, changed);
    }
}
