// Stand-in for an invented facade name of Compose ui's ComposeView: the real view, `real`; content(composer, changed)
// hands on to its Content.
package app.platform;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

public final class ViewContentHost {
    public final ComposeView real;

    public ViewContentHost(ComposeView real) {
        this.real = real;
    }

    public void content(Composer composer, int changed) {
        real.Content(composer, changed);
    }
}
