// Stand-in for minified androidx.core.widget.TextViewCompat.OreoCallback (androidx.core, a private class there): a is
// the wrapped callback; every callback call is handed on to the real one TextViewCompat's public
// wrapCustomSelectionActionModeCallback makes over it and the view (on API 26 and 27, where the copy builds this).
package s1;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import androidx.core.widget.TextViewCompat;

public final class o_2 implements ActionMode.Callback {
    public final ActionMode.Callback a;
    private final ActionMode.Callback real;

    public o_2(ActionMode.Callback callback, TextView view) {
        a = callback;
        real = TextViewCompat.wrapCustomSelectionActionModeCallback(view, callback);
    }

    @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) { return real.onCreateActionMode(mode, menu); }

    @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return real.onPrepareActionMode(mode, menu); }

    @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return real.onActionItemClicked(mode, item); }

    @Override public void onDestroyActionMode(ActionMode mode) { real.onDestroyActionMode(mode); }
}
