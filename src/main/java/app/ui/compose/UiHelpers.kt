package app.ui.compose

/**
 * UI helpers shared across screens. The class is also the base of the note routes
 * (app.notes.ListObject, LiveMeetingKey, MeetingDetailRoute extend it), so it stays open to
 * subclasses and keeps its helpers static.
 */
abstract class UiHelpers {
    companion object {
        /**
         * Formats milliseconds as mm:ss, or as h:mm:ss from one hour on (negative input shows as
         * zero), as the transcript parts' begin and end strings are shown.
         */
        @JvmStatic
        fun formatDuration(ms: Long): String {
            val totalSeconds = (ms / 1000L).toInt().coerceAtLeast(0)
            val hours = totalSeconds / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60
            return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
            else String.format("%02d:%02d", minutes, seconds)
        }
    }
}
