package app.dispatch2

/**
 * The app's merged lambda MinutesRecorder as far as built files use it: kinds 0 and 1, the planner week
 * drag's end and cancel (viewStateSyncJob): the drag's offset goes back to 0.
 */
class MinutesRecorder(@JvmField val source: L.e0_2, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        source.floatValue = 0f
    }
}
