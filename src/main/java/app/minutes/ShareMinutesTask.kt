/*
 * Renders a record's minutes to HTML and writes the share file off the main thread. It then passes
 * that file to the share step on the main thread and reports failures with a toast. Every call
 * ends by clearing sharingRecordId and releasing downloadLimiter once, whether it succeeded,
 * failed or was cancelled.
 */
package app.minutes

import android.util.Log
import android.widget.Toast
import app.ui.DispatchLambda
import com.pd.earbuds2.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * 生成并分享纪要 HTML（成员对象，持有 record & viewModel）。
 *
 * 流程：1) 用 [MinutesHtml.renderPage] 渲染 HTML；2) 在 IO 线程写入分享文件；
 * 3) 若文件非空，切到主线程触发分享；
 * 空/异常时弹 Toast；无论成败 finally 复位 sharingRecordId 并释放限流。
 */
class ShareMinutesTask(
    private val record: MeetingRecord,
    private val helper: Theme,
    private val viewModel: MinutesViewModel,
    private val toastHost: DispatchLambda,
) {

    /** 分享纪要 HTML。 */
    suspend fun share() {
        try {
            val html = MinutesHtml.renderPage(record, helper)
            // 文件写入放在 IO 线程。
            val file = withContext(Dispatchers.IO) {
                buildShareHtml(viewModel, record, html)
            }
            // A missing or zero-length file counts as a failed render, so the generic failure
            // toast is shown instead of sharing.
            if (file.exists() && file.length() > 0L) {
                withContext(Dispatchers.Main.immediate) {
                    writeShareFile(toastHost, record, file)
                }
            } else {
                Toast.makeText(viewModel.context(), R.string.text_generate_minutes_failed, Toast.LENGTH_SHORT).show()
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported to the user as a sharing
            // failure; the finally block still runs.
            throw e
        } catch (e: Exception) {
            Log.e("MinutesViewModel", "share minutes failed", e)
            val context = viewModel.context()
            // Shows the exception's message when it is non-blank, and otherwise shows the generic
            // failure string.
            val message = e.message?.takeIf { it.isNotBlank() }
                ?: viewModel.context().getString(R.string.text_generate_minutes_failed)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } finally {
            // 无论成败都复位分享状态并释放限流。
            resetSharingRecord()
        }
    }

    private fun resetSharingRecord() {
        viewModel.state.update { it.copy(sharingRecordId = null) }
        viewModel.downloadLimiter.release()
    }
}
