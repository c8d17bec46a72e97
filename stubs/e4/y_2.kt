// Stand-in for a minified non-suspending gate over kotlinx.coroutines.sync.Mutex (kotlinx.coroutines): L is tryLock(), F is unlock(); the Int is the merged class's kind and is not used.
package e4

import kotlinx.coroutines.sync.Mutex

class y_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val mutex = Mutex()

    /** tryLock(): true when the gate was free and is now taken. */
    fun L(): Boolean = mutex.tryLock()

    /** unlock(): gives the gate back. */
    fun F() = mutex.unlock()
}
