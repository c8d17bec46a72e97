// Stand-in for minified kotlinx.coroutines.flow.internal.AbstractSharedFlow (kotlinx.coroutines) as
// launchSharing reads it: e() is subscriptionCount (Kotlin-internal there); app.flow2.S_2 is one.
package f4

import kotlinx.coroutines.flow.StateFlow

interface b_2 {
    fun e(): StateFlow<Int>
}
