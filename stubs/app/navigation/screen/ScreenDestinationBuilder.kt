// Stand-in for an invented facade name of androidx.navigation.compose.ComposeNavigatorDestinationBuilder
// (navigation-compose), which takes its route when it is made: this one gathers the route, arguments, deep links and
// transitions as its caller sets them, and build() makes the real builder from them for the navigator and content.
package app.navigation.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import app.lambda.ContentLambda
import app.navigation.ArgumentSpec
import app.navigation.DeepLinkSpec

@Suppress("UNCHECKED_CAST")
class ScreenDestinationBuilder(private val navigator: ScreenNavigator, private val content: ContentLambda) {
    private var route: String? = null
    private val deepLinks = ArrayList<DeepLinkSpec>()

    @JvmField
    val arguments = LinkedHashMap<String, ArgumentSpec>()

    @JvmField
    var enterTransition: Any? = null

    @JvmField
    var exitTransition: Any? = null

    @JvmField
    var popEnterTransition: Any? = null

    @JvmField
    var popExitTransition: Any? = null

    fun setRoute(route: String?) {
        this.route = route
    }

    fun addDeepLink(deepLink: DeepLinkSpec) {
        deepLinks.add(deepLink)
    }

    /**
     * Unlike the real builder, which takes a non-null route when it is made, this one needs
     * setRoute called with a non-null value before build(), or route!! throws a
     * NullPointerException.
     */
    fun build(): ComposeNavigatorDestinationBuilder {
        val builder = ComposeNavigatorDestinationBuilder(
            navigator.real,
            route!!,
            content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        arguments.forEach { (name, argument) -> builder.argument(name, argument.real) }
        deepLinks.forEach { builder.deepLink(it.real) }
        builder.enterTransition =
            enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
        builder.exitTransition =
            exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
        builder.popEnterTransition =
            popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
        builder.popExitTransition =
            popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
        return builder
    }
}
