package app.velsavan

/**
 * What a [MeetingRecorder] reports to its listener (MeetingRecordingEngine): the elapsed time, the
 * duration cap, and a stop caused by an error.
 */
interface RecordingCallback {
    /** The recording stopped on its own; error is the text shown for it. */
    fun onRecordingStopped(error: String?)

    /** Recorded length so far, in ms. */
    fun onProgress(elapsed: Long)

    /** The recording reached its length cap. */
    fun onDurationLimitReached()

    /**
     * One chunk of 16 kHz mono 16-bit PCM (32 bytes per ms) was written; samples counts all
     * samples so far. Progress is reported each time the total passes a 500 ms mark, and the cap
     * once, when the total passes [MAX_DURATION_MS].
     */
    fun onChunk(seconds: Long, samples: Long, frames: Long, data: ByteArray) {
        val elapsedMs = samples / 16
        val beforeMs = elapsedMs - data.size / 32
        if (beforeMs / 500 != elapsedMs / 500) onProgress(elapsedMs)
        if (elapsedMs >= MAX_DURATION_MS && beforeMs < MAX_DURATION_MS) onDurationLimitReached()
    }

    companion object {
        /** 14,400,000 ms, the cap of the meeting reader loop (BackgroundTask kind 5). */
        const val MAX_DURATION_MS = 14_400_000L
    }
}
