// Stand-in for an invented facade name of androidx.navigation.NavigatorProvider (navigation-common): the real provider,
// `real`; getNavigator hands the compose navigator out as ScreenNavigator, any other as the real one.
package app.navigation

import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavigator
import app.navigation.screen.ScreenNavigator

class NavigatorRegistry(@JvmField val real: NavigatorProvider) {
    @Suppress("UNCHECKED_CAST")
    fun getNavigator(type: Class<*>): Any =
        if (type == ScreenNavigator::class.java) ScreenNavigator(real.getNavigator(ComposeNavigator::class.java))
        else real.getNavigator(type as Class<Navigator<*>>)
}
