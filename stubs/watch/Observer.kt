// Stand-in for the observer that SwitchingLambda kind 17 notifies (a library internal; the project never
// builds that kind).
package watch

import subscription.Subscription

interface Observer {
    fun onEvent(subscription: Subscription)
}
