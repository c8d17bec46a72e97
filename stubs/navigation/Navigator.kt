// Stand-in for Navigation's Navigator as SwitchingLambda kind 8 (never built by the project) uses it:
// findDestination(destination) is navigate(destination, args, navOptions, extras); store() is its
// NavigatorState, whose host is the NavController (context, host lifecycle state, view model store
// provider).
package navigation

import android.content.Context
import androidx.lifecycle.Lifecycle

interface Navigator {
    fun findDestination(destination: NavDestination): NavDestination?

    fun store(): State

    interface State {
        val host: Host
    }

    interface Host {
        val owner: Context?
        val provider: Any?

        fun currentState(): Lifecycle.State
    }
}
