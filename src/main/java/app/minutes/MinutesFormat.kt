package app.minutes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

/**
 * The meeting detail's text helpers (SessionScreenContent case 3). The times are the share page's
 * ([MinutesHtml.formatDuration], mm:ss). The chapter text and the summary are shown as they are:
 * their markdown-like rendering (`RecordingComposablesKt.parseBold`/`MarkdownText`) is in a file not
 * in the build yet.
 */
object MinutesFormat {
    fun formatDuration(ms: Long): String = MinutesHtml.formatDuration(ms)

    fun formatTime(ms: Long): String = MinutesHtml.formatDuration(ms)

    fun toAnnotated(text: String?): AnnotatedString = AnnotatedString(text ?: "")

    /** The summary's text, run on the given composer. */
    @Suppress("UNCHECKED_CAST")
    fun SummaryText(text: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(text) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * The detail's key-points tab reads a record's key points, which [MinutesResult] does not hold (the
 * minutes service's result is parsed into transcript, summary, chapters and todos): none, and the
 * detail does not offer that tab.
 */
val MinutesResult.keyPoints: List<String> get() = emptyList()
