// Stand-in for minified kotlinx.coroutines.channels.ConflatedBufferedChannel (kotlinx.coroutines, internal there): a
// channel that drops on overflow as onBufferOverflow says, handing on to the real Channel(capacity, onBufferOverflow, ...).
package d4

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class p_2<E>(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((E) -> Unit)?) :
    e_2<E>(Channel(capacity, onBufferOverflow, onUndeliveredElement))
