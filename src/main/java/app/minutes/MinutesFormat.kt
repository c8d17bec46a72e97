package app.minutes

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.meeting.audio.RecordingComposablesKt

/**
 * The meeting detail's text helpers (SessionScreenContent case 3), as its first commit names them: they hand on to
 * RecordingComposablesKt's formatters, bold markup and markdown-like text.
 */
object MinutesFormat {
    fun formatDuration(ms: Long): String = RecordingComposablesKt.formatDuration(ms)

    fun formatTime(ms: Long): String = RecordingComposablesKt.formatMinutesSeconds(ms)

    fun toAnnotated(text: String?): AnnotatedString = RecordingComposablesKt.parseBold(text ?: "").real

    /** The summary's text (RecordingComposablesKt.MarkdownText), run on the given composer. */
    fun SummaryText(text: String, composer: Composer, changed: Int) {
        RecordingComposablesKt.MarkdownText(text, L.r_2.wrap(composer), changed)
    }
}

/**
 * The detail's key-points tab reads a record's key points, which [MinutesResult] does not hold (the
 * minutes service's result is parsed into transcript, summary, chapters and todos): none, and the
 * detail does not offer that tab.
 */
val MinutesResult.keyPoints: List<String> get() = emptyList()
