// Stand-in for Navigation's NavDestination in SwitchingLambda kind 8: withArguments(args) is
// addInDefaultArgs(args).
package navigation

import android.os.Bundle

interface NavDestination {
    fun withArguments(arguments: Bundle?): Bundle?
}
