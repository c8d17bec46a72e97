// Stand-in for the system's download service behind Robolectric's DownloadManager shadow (which queues requests and answers queries but downloads nothing): it fetches a queued request's URL through the stand-in server, reports it running, then writes the file and completes it.
package standin

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

object DownloadStandIn {
    private val fetched = mutableMapOf<Long, ByteArray>()

    /**
     * Fetches the newest queued download (its URL goes to the stand-in server like every request)
     * and marks it running with half of its bytes received; returns its id.
     */
    fun start(context: Context): Long {
        val dm = shadowOf(context.getSystemService(DownloadManager::class.java))
        val id = (0..dm.requestCount + 1L).last { dm.getRequest(it) != null }
        val request = shadowOf(dm.getRequest(id))
        val bytes = OkHttpClient().newCall(Request.Builder().url(request.uri.toString()).build()).execute().use {
            check(it.isSuccessful) { "download failed: ${it.code}" }
            it.body!!.bytes()
        }
        fetched[id] = bytes
        request.totalSize = bytes.size.toLong()
        request.bytesSoFar = bytes.size / 2L
        request.status = DownloadManager.STATUS_RUNNING
        return id
    }

    /** Writes download [id]'s file to its destination, marks it successful and broadcasts the completion. */
    fun finish(context: Context, id: Long) {
        val dm = shadowOf(context.getSystemService(DownloadManager::class.java))
        val request = shadowOf(dm.getRequest(id))
        val bytes = fetched.remove(id) ?: error("download $id not started")
        File(request.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(bytes)
        request.bytesSoFar = bytes.size.toLong()
        request.status = DownloadManager.STATUS_SUCCESSFUL
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
    }
}
