package app.dispatch2

/**
 * One day of the planner's week strip. month is zero-based, as in java.util.Calendar; date is the
 * same "yyyy-MM-dd" key that CalendarViewModel.formatDate writes and the todo store keeps.
 */
data class CalendarDay(
    @JvmField val year: Int,
    @JvmField val month: Int,
    @JvmField val day: Int,
    @JvmField val hasTasks: Boolean,
) {
    @JvmField
    val date: String = "%04d-%02d-%02d".format(year, month + 1, day)
}
