package app.minutes

import app.ui.DispatchLambda
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Runs [ShareHtmlBuilder]'s body: the share page written into the cache; returns its file. */
internal suspend fun CoroutineScope.buildShareHtml(vm: MinutesViewModel, record: MeetingRecord, html: String): File =
    @Suppress("UNCHECKED_CAST")
    (ShareHtmlBuilder(vm, record, html, null) as suspend CoroutineScope.() -> File).invoke(this)

/** Runs [ShareFileWriter]'s body: the record's title and file handed to [toastHost]. */
internal suspend fun CoroutineScope.writeShareFile(toastHost: DispatchLambda, record: MeetingRecord, file: File) {
    @Suppress("UNCHECKED_CAST")
    (ShareFileWriter(toastHost, record, file, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
