// Stand-in for minified kotlinx.coroutines.channels.Channel (kotlinx-coroutines-core): the real channel, `real`;
// l is trySend (its ChannelResult boxed).
package d4

import kotlinx.coroutines.channels.SendChannel

class i(@JvmField val real: SendChannel<Any?>) {
    fun l(element: Any?): Any = real.trySend(element)
}
