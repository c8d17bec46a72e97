// Stand-in for Navigation's NavBackStackEntry as the copied Navigator.navigate(entries, …) mapping
// (SwitchingLambda kind 8, never built by the project) reads it: its destination and arguments.
package navigation

import android.os.Bundle

interface BackStackEntry {
    val destination: Any?

    fun arguments(): Bundle?
}
