// Stand-in for minified kotlinx.coroutines.channels.ProducerCoroutine (kotlinx.coroutines, internal there): the real
// producer scope, `real`, seen as SharingSlot; e is its channel, whose p() is isClosedForSend.
package d4

import app.channels.SharingSlot
import kotlinx.coroutines.channels.ProducerScope

@Suppress("UNCHECKED_CAST")
class r_2(@JvmField val real: ProducerScope<Any?>) : SharingSlot, ProducerScope<Any?> by real {
    @JvmField
    val e = SendSide(real)

    class SendSide(private val real: ProducerScope<Any?>) {
        /** isClosedForSend */
        fun p(): Boolean = real.isClosedForSend
    }
}
