// Stand-in for minified androidx.navigation.NavDestination (navigation): callers read its route as the
// field i_2, so this holds the real destination and its route.
package K1;

import androidx.navigation.NavDestination;

public final class x_2 {
    public final NavDestination destination;
    public final String i_2;

    public x_2(NavDestination destination) {
        this.destination = destination;
        this.i_2 = destination.getRoute();
    }
}
