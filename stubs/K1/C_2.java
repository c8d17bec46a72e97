// Stand-in for minified androidx.navigation.NavHostController (navigation): it is a real NavHostController;
// l() is popBackStack(), m(c, route) is popBackStack(route, inclusive = false), k(...) is navigate(route, navOptions, navigatorExtras) with Kotlin's default mask,
// j(route, block) is navigate(route) { block } (the builder is the K1.G stand-in), f() is currentDestination.
package K1;

import android.content.Context;

import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import kotlin.jvm.functions.Function1;

public class C_2 extends NavHostController {
    public C_2(Context context) {
        super(context);
    }

    /** popBackStack() */
    public final boolean l() {
        return popBackStack();
    }

    /** popBackStack(route, inclusive = false) */
    public static boolean m(C_2 controller, String route) {
        return controller.popBackStack(route, false);
    }

    /** navigate(route, navOptions = null, navigatorExtras = null); bit 1 of mask defaults navOptions, bit 2 the extras. */
    public static void k(C_2 controller, String route, Object navOptions, int mask) {
        controller.navigate(route, (mask & 2) != 0 ? null : (NavOptions) navOptions, null);
    }

    /** getCurrentDestination(), or null before the graph is set */
    public final x_2 f() {
        NavDestination destination = getCurrentDestination();
        return destination != null ? new x_2(destination) : null;
    }

    /** navigate(route) { block } */
    public final void j(String route, Function1 block) {
        G options = new G();
        block.invoke(options);
        navigate(route, options.build(), null);
    }
}
