package app.notes

/**
 * Takes the recorder's audio chunks for the live notes session (kind 23 of the R8-merged
 * app.dispatch.SwitchingLambda, moved here so that SwitchingLambda builds without the notes screen).
 */
class AudioChunkSink(@JvmField val captured: Any?) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        val chunk = argument as ByteArray
        val session = (captured as NotesViewModel).activeSession
        // Chunks are ignored when there is no session, when it is closed or stopped, or when
        // the chunk is empty.
        if (session != null && !session.finished.get() && !session.stopped.get() && chunk.size != 0) {
            val queue = session.audioQueue
            // When the queue is full, drop the oldest chunk.
            if (!queue.offer(chunk)) {
                queue.poll()
                queue.offer(chunk)
            }
        }
        return Unit
    }
}
