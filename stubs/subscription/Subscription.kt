// Stand-in for the subscription handed to an Observer by SwitchingLambda kind 17 (a library internal;
// the project never builds that kind).
package subscription

interface Subscription
