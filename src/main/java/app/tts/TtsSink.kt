package app.tts

/** Speaks a text (CloudTtsSink); true once it has been played, false when it could not be. */
interface TtsSink {
    suspend fun synthesize(text: String): Boolean
}
