package app.voicechat

import java.util.concurrent.atomic.AtomicBoolean

/** Lets one recording start at a time: tryAcquire fails while another holder has not released. */
class RecordingGate {
    private val held = AtomicBoolean(false)

    fun tryAcquire(): Boolean = held.compareAndSet(false, true)

    fun release() {
        held.set(false)
    }
}
