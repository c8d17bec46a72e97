// Stand-in for minified androidx.navigation.compose.ComposeNavGraphNavigator (navigation-compose, Kotlin-internal):
// the real navigator, real, over the provider's real one.
package L1;

import androidx.navigation.compose.ComposeNavGraphNavigator;

public final class g_2 {
    public final ComposeNavGraphNavigator real;

    public g_2(K1.M_2 provider) {
        this.real = new ComposeNavGraphNavigator(provider.real);
    }
}
