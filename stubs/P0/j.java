// Stand-in for minified androidx.compose.ui.viewinterop.AndroidViewHolder (Compose ui): a holder of an Android view
// in a composition, the real holder class itself (this type only names it; it passes every argument on).
package P0;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public abstract class j extends AndroidViewHolder {
    protected j(Context context, CompositionContext parentContext, int compositeKeyHash, NestedScrollDispatcher dispatcher, View view, Owner owner) {
        super(context, parentContext, compositeKeyHash, dispatcher, view, owner);
    }
}
