/*
 * Builds the recorder for translation: it acquires a wideband Bluetooth voice route, sizes the
 * buffer from the platform minimum for 16 kHz mono 16-bit PCM, and opens an SCO recorder on that
 * route.
 */
package app.translate

import android.media.AudioFormat
import android.media.AudioRecord
import app.velsavan.BluetoothVoiceCapture
import com.pd.earbuds2.R

internal suspend fun createAudioRecord(vm: TranslateViewModel): AudioRecord {
    val context = vm.appContext
    val route = BluetoothVoiceCapture.acquireRoute(context, useWideband = true)
    val minBuffer = AudioRecord.getMinBufferSize(
        16000,
        AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT,
    )
    // A null recorder becomes an exception with a localized message, which translateRunner shows
    // as the error.
    return BluetoothVoiceCapture.createScoRecord(
        context,
        route,
        16000,
        minBuffer,
    ) ?: throw IllegalStateException(context.getString(R.string.error_bluetooth_capture))
}
