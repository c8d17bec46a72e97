// Stand-in for minified androidx.navigation.NavHostController (navigation): it is a real NavHostController;
// l() is popBackStack(), m(c, route) is popBackStack(route, inclusive = false), k(...) is navigate(route, navOptions, navigatorExtras) with Kotlin's default mask,
// j(route, block) is navigate(route) { block } (the builder is the K1.G stand-in), f() is currentDestination; a(...) is
// NavController's private addEntryToBackStack, through its public synthetic access$ bridge (looked up by name, as javac
// hides synthetic members); v is getNavigatorProvider(), seen as K1.M_2.
package K1;

import android.content.Context;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class C_2 extends NavHostController {
    /** getNavigatorProvider(), seen as K1.M_2 */
    public final M_2 v = new M_2(getNavigatorProvider());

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

    /** addEntryToBackStack(destination, args, entry, restoredEntries); the entries may come wrapped as K1.k_2 */
    public final void a(x_2 destination, android.os.Bundle args, k_2 entry, List restored) {
        List<NavBackStackEntry> entries = new ArrayList<>();
        for (Object e : restored) {
            entries.add(e instanceof k_2 ? ((k_2) e).entry : (NavBackStackEntry) e);
        }
        try {
            NavController.class.getMethod("access$addEntryToBackStack", NavController.class, NavDestination.class,
                    android.os.Bundle.class, NavBackStackEntry.class, List.class)
                    .invoke(null, this, destination.destination, args, entry.entry, entries);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
