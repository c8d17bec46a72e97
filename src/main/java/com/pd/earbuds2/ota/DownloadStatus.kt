/*
 * Reports a download's state: progress counts, a finished result's uri string, or an error
 * message.
 */
package com.pd.earbuds2.ota

sealed class DownloadStatus {
    data class Progress(val progress: Int, val downloaded: Long, val total: Long) : DownloadStatus()
    data class Success(val uri: String) : DownloadStatus()
    data class Error(val message: String) : DownloadStatus()
}
