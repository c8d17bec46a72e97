// Stand-in for minified androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (lifecycle-viewmodel-compose):
// a(composer) is LocalViewModelStoreOwner.current, seen as the minified owner types (k_2 where the owner has a
// default factory).
package I1;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class b_2 {
    private b_2() {}

    /** LocalViewModelStoreOwner.current */
    public static androidx.lifecycle.l0_2 a(Composer composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        if (owner == null) return null;
        return owner instanceof HasDefaultViewModelProviderFactory ? new androidx.lifecycle.k_2(owner) : new androidx.lifecycle.l0_2(owner);
    }
}
