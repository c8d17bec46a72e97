// Stand-in for minified androidx.compose.ui.platform.AbstractComposeView (Compose ui): the real view class;
// a(composer, changed) is its Content(), run on the given composer.
package t0;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

public abstract class a_2 extends AbstractComposeView {
    public a_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Content() */
    public final void a(Composer composer, int changed) {
        Content(composer, changed);
    }
}
