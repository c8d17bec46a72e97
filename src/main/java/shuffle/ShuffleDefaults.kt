package shuffle

/** Which of SpeechTiers' two joined lists are shuffled and count for its size: the first, the second, or both. */
enum class ShuffleMode { FIRST, SECOND, BOTH }

object ShuffleDefaults {
    @JvmField var mode: ShuffleMode = ShuffleMode.BOTH
}

object ErrorLog {
    fun shufflesFirst(mode: ShuffleMode): Boolean = mode != ShuffleMode.SECOND

    fun shufflesSecond(mode: ShuffleMode): Boolean = mode != ShuffleMode.FIRST
}
