/*
 * Downloads an APK through the system DownloadManager into the public Downloads directory and
 * reports its state as a Flow of DownloadStatus. downloadApk enqueues the request and then feeds
 * the same flow from two sources: a completion broadcast receiver and a one-second polling timer.
 * Both read the download's row through emitFromCursor, which emits Progress, Success or Error and
 * says whether the download has ended. downloadId is shared between the flow and cancelDownload.
 * When collection stops, the receiver and the timer are torn down, and a download that did not
 * succeed is removed.
 */
package com.pd.earbuds2.ota

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import compat.ReceiverCompat
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * OTA 下载管理类，封装 Android DownloadManager
 */
class OtaDownloadManager(private val context: Context) {

    private val downloadManager: DownloadManager? = context.getSystemService(DownloadManager::class.java)
    /**
     * -1 means no download is held; each downloadApk call overwrites it, so cancelDownload only
     * affects the most recent enqueue.
     */
    private var downloadId: Long = -1L

    /**
     * 开始下载 APK，返回进度流
     * @param url 下载地址
     * @param fileName 文件保存名称
     */
    fun downloadApk(url: String, fileName: String): Flow<DownloadStatus> = callbackFlow {
        Log.d(TAG, "Starting download: $url")
        
        val dm = downloadManager
        // Without the service the flow emits a single Error and ends; awaitClose is still called
        // because callbackFlow requires it before the block returns.
        if (dm == null) {
            trySend(DownloadStatus.Error("下载服务不可用"))
            close()
            awaitClose {}
            return@callbackFlow
        }

        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setTitle("PD 更新")
            setDescription("正在下载新版本...")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$fileName.apk")
            setMimeType("application/vnd.android.package-archive")
        }

        // An enqueue failure ends the flow the same way as a missing service: one Error, then
        // close.
        try {
            downloadId = dm.enqueue(request)
        } catch (e: Exception) {
            Log.e(TAG, "enqueue failed", e)
            trySend(DownloadStatus.Error(e.message ?: "无法开始下载"))
            close()
            awaitClose {}
            return@callbackFlow
        }

        Log.d(TAG, "Download enqueued with ID: $downloadId")

        // Either the receiver or the timer sets this, and awaitClose reads it to decide whether
        // the finished download is kept.
        var downloadSuccess = false
        
        // 监听下载完成广播
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                // ACTION_DOWNLOAD_COMPLETE is broadcast for every download, so only the id
                // enqueued here is handled.
                if (id == downloadId) {
                    val query = DownloadManager.Query().setFilterById(id)
                    dm.query(query).use { cursor ->
                        if (emitFromCursor(this@callbackFlow, cursor, setDownloadSuccess = { downloadSuccess = true })) {
                            close()
                        }
                    }
                }
            }
        }

        val completeFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(context, receiver, completeFilter)
        } else {
            @Suppress("DEPRECATION")
            context.registerReceiver(receiver, completeFilter)
        }

        // 另外开启一个轮询来更新进度
        val query = DownloadManager.Query().setFilterById(downloadId)
        // A delay of 0 runs the first poll immediately and then repeats every 1000 ms, giving
        // progress before any broadcast arrives.
        val timer = Timer(false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                dm.query(query).use { cursor ->
                    if (emitFromCursor(this@callbackFlow, cursor, setDownloadSuccess = { downloadSuccess = true })) {
                        // cancel stops this TimerTask from running again, and close ends the flow
                        // so awaitClose runs.
                        cancel()
                        close()
                    }
                }
            }
        }, 0, 1000)

        awaitClose {
            try {
                context.unregisterReceiver(receiver)
            } catch (_: Exception) {}
            timer.cancel()
            // 成功时不删除下载任务，否则会删除刚下载的文件
            if (downloadId != -1L && !downloadSuccess) {
                dm.remove(downloadId)
            }
        }
    }

    /** 根据 cursor 推送进度或终态，返回 true 表示下载已结束应关闭 flow、cancel timer */
    private fun emitFromCursor(
        scope: ProducerScope<DownloadStatus>,
        cursor: Cursor,
        setDownloadSuccess: () -> Unit
    ): Boolean {
        val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
        // With no row or no status column, nothing is emitted and false keeps the polling going.
        if (statusIndex < 0 || !cursor.moveToFirst()) return false

        when (cursor.getInt(statusIndex)) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                val uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                // If the local URI column is missing, Success carries an empty string.
                val uri = if (uriIndex >= 0) cursor.getString(uriIndex).orEmpty() else ""
                setDownloadSuccess()
                scope.trySend(DownloadStatus.Success(uri))
                return true
            }
            DownloadManager.STATUS_FAILED -> {
                val reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                // A missing column or a null value falls back to the default message.
                val reason = if (reasonIndex >= 0) cursor.getString(reasonIndex) else "下载失败"
                scope.trySend(DownloadStatus.Error(reason ?: "下载失败"))
                return true
            }
            DownloadManager.STATUS_RUNNING -> {
                val totalIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val downloadedIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val total = if (totalIndex >= 0) cursor.getLong(totalIndex) else 0L
                val downloaded = if (downloadedIndex >= 0) cursor.getLong(downloadedIndex) else 0L
                // For 2,500,000 of 10,000,000 bytes, progress is 25; an unknown total of 0 or less
                // gives 0. Pending or paused downloads fall through and emit nothing.
                val progress = if (total > 0) (downloaded * 100 / total).toInt() else 0
                scope.trySend(DownloadStatus.Progress(progress, downloaded, total))
            }
        }
        return false
    }

    /**
     * 取消下载
     */
    fun cancelDownload() {
        // Removes the system download and clears the id, so a second call does nothing.
        if (downloadId != -1L) {
            downloadManager?.remove(downloadId)
            downloadId = -1L
        }
    }

    companion object {
        private const val TAG = "OtaDownloadManager"
    }
}
