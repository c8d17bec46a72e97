// Stand-in for Navigation's NavBackStackEntry.create(context, destination, arguments, hostLifecycleState,
// viewModelStoreProvider): the entry carries the destination and the arguments.
package navigation.entries

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import navigation.BackStackEntry
import navigation.NavDestination

object NavigationFactory {
    fun createEntry(
        owner: Context?,
        destination: NavDestination,
        arguments: Bundle?,
        hostState: Lifecycle.State,
        provider: Any?,
    ): BackStackEntry = Entry(destination, arguments)

    private class Entry(override val destination: NavDestination, private val args: Bundle?) : BackStackEntry {
        override fun arguments(): Bundle? = args
    }
}
