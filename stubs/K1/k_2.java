// Stand-in for minified androidx.navigation.NavBackStackEntry (navigation): a destination's content gets the
// real entry in this wrapper (T.Adapter hands it on), as minified blocks cast their entry argument to K1.k_2.
package K1;

import androidx.navigation.NavBackStackEntry;

public final class k_2 {
    public final NavBackStackEntry entry;

    public k_2(NavBackStackEntry entry) {
        this.entry = entry;
    }

    /** The entry's arguments (NavBackStackEntry.getArguments). */
    public android.os.Bundle a() {
        return entry.getArguments();
    }
}
