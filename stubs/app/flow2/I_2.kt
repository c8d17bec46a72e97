// Stand-in for minified kotlinx.coroutines.flow.SharingStarted (kotlinx.coroutines): holds the real
// strategy; a(subscriptionCount) is command(subscriptionCount).
package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

class I_2(@JvmField val real: SharingStarted) {
    @Suppress("UNCHECKED_CAST")
    fun a(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = real.command(subscriptionCount)
}
