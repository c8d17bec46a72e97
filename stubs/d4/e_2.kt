// Stand-in for minified kotlinx.coroutines.channels.BufferedChannel (kotlinx.coroutines, internal there): a channel of
// the given capacity and onUndeliveredElement, handing every call on to the real Channel(capacity, SUSPEND, ...).
package d4

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class e_2<E> internal constructor(real: Channel<E>) : Channel<E> by real {
    constructor(capacity: Int, onUndeliveredElement: ((E) -> Unit)?) :
        this(Channel(capacity, BufferOverflow.SUSPEND, onUndeliveredElement))
}
