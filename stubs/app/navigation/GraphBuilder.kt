// Stand-in for an invented facade name of androidx.navigation.NavGraphBuilder (navigation-common): the real builder,
// `real`; provider is its navigator provider and destinations its destination list, whose add builds a composable
// destination builder and hands it to the real destination() (the list itself is private there).
package app.navigation

import androidx.navigation.NavGraphBuilder
import app.navigation.screen.ScreenDestinationBuilder

class GraphBuilder(@JvmField val real: NavGraphBuilder) {
    @JvmField
    val provider = NavigatorRegistry(real.provider)

    @JvmField
    val destinations = Destinations(real)

    class Destinations(private val real: NavGraphBuilder) {
        fun add(destination: ScreenDestinationBuilder): Boolean {
            real.destination(destination.build())
            return true
        }
    }
}
