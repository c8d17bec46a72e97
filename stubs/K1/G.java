// Stand-in for minified androidx.navigation.NavOptionsBuilder (navigation): b is launchSingleTop, d the
// popUpTo destination id, f and g its inclusive and saveState, a(route, block) is popUpTo(route, block);
// build() hands the settings on to the real NavOptionsBuilder.
package K1;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class G {
    /** launchSingleTop */
    public boolean b;

    /** popUpTo destination id; -1 when unset */
    public int d = -1;

    /** popUpTo inclusive */
    public boolean f;

    /** popUpTo saveState */
    public boolean g;

    /** popUpTo route; null when unset */
    public String popUpToRoute;

    /** popUpTo(route) { block } */
    public final void a(String route, Function1 block) {
        N_2 popUpTo = new N_2();
        block.invoke(popUpTo);
        this.popUpToRoute = route;
        this.d = -1;
        this.f = popUpTo.a;
        this.g = popUpTo.b;
    }

    /** The real NavOptions with these settings. */
    public final NavOptions build() {
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(b);
        if (popUpToRoute != null) {
            builder.setPopUpTo(popUpToRoute, f, g);
        } else if (d != -1) {
            builder.setPopUpTo(d, f, g);
        }
        return builder.build();
    }
}
