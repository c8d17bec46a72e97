// Stand-in for minified androidx.navigation.NavBackStackEntry (navigation): a destination's content gets the
// real entry in this wrapper (T.Adapter hands it on), as minified blocks cast their entry argument to K1.k_2; g is its id, c its destination.
// It equals its entry (or another wrapper of it), so a list of the real entries contains it.
package K1;

import androidx.navigation.NavBackStackEntry;

public final class k_2 {
    public final NavBackStackEntry entry;
    public final String g;
    public final x_2 c;

    public k_2(NavBackStackEntry entry) {
        this.entry = entry;
        this.g = entry.getId();
        this.c = new x_2(entry.getDestination());
    }

    @Override
    public boolean equals(Object other) {
        return entry.equals(other instanceof k_2 ? ((k_2) other).entry : other);
    }

    @Override
    public int hashCode() {
        return entry.hashCode();
    }

    /** The entry's arguments (NavBackStackEntry.getArguments). */
    public android.os.Bundle a() {
        return entry.getArguments();
    }
}
