// Stand-in for minified androidx.navigation.NavigatorProvider (navigation-common): the real provider, real; a is
// addNavigator, here for the navigation-compose navigators' stand-ins (L1.g_2, L1.i, L1.o_2), each handing on its
// real navigator.
package K1;

import androidx.navigation.NavigatorProvider;

public final class M_2 {
    public final NavigatorProvider real;

    public M_2(NavigatorProvider real) {
        this.real = real;
    }

    public void a(L1.g_2 navigator) {
        real.addNavigator(navigator.real);
    }

    public void a(L1.i navigator) {
        real.addNavigator(navigator.real);
    }

    public void a(L1.o_2 navigator) {
        real.addNavigator(navigator.real);
    }
}
