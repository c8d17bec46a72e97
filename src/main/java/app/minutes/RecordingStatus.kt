package app.minutes

/**
 * Status of a meeting record. The name is what the records file and the cloud store; SUCCESS and
 * FAILED are the terminal states.
 */
enum class RecordingStatus {
    RECORDING,
    ANALYZING,
    SUCCESS,
    FAILED,
    NEED_BILLING,
    PENDING_SUBMIT,
    DELETED,
}
