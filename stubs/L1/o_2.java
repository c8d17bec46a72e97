// Stand-in for minified androidx.navigation.compose.DialogNavigator (navigation-compose): the real navigator, real.
package L1;

import androidx.navigation.compose.DialogNavigator;

public final class o_2 {
    public final DialogNavigator real = new DialogNavigator();
}
