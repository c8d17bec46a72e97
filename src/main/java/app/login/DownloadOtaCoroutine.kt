/*
 * Downloads the OTA package named in the update data and feeds each item of the resulting flow to
 * an OtaInstallCollector that holds the start, progress, complete and failure states.
 */
package app.login

import android.content.Context
import L.a0_2 as MutableValue
import com.pd.earbuds2.ota.OtaDownloadManager
import com.pd.earbuds2.ota.OtaUpdateData
import kotlinx.coroutines.CoroutineScope

/** 下载 APK */
suspend fun downloadOta(
    context: Context,
    updateData: OtaUpdateData,
    startState: MutableValue,
    progressState: MutableValue,
    completeState: MutableValue,
    scope: CoroutineScope,
    failureState: MutableValue,
) {
    val downloadManager = OtaDownloadManager(context)
    // A version of 2.3 yields the tag "PD_2.3", which is passed with the URL.
    val versionTag = "PD_${updateData.version}"
    downloadManager.downloadApk(updateData.url, versionTag).collect(
        OtaInstallCollector(
            context,
            updateData,
            startState,
            progressState,
            completeState,
            g4.e_2(scope.coroutineContext),
            failureState
        )
    )
}
