// Stand-in for the network media source behind Robolectric's MediaPlayer shadow (which reads no data source): an http(s) source is fetched through the stand-in server and the shadow plays it for the duration of its WAV data.
package standin

import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

object MediaStandIn {
    /** The URLs fetched, in order. */
    val fetched = CopyOnWriteArrayList<String>()

    /** Installs the provider for this test (the shadow resets it after each test). */
    fun install() {
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val url = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
            val bytes = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
                check(it.isSuccessful) { "media fetch failed: ${it.code}" }
                it.body!!.bytes()
            }
            fetched.add(url)
            // A WAV's byte rate sits at offset 28 and its data follows the 44-byte header.
            val rate = java.nio.ByteBuffer.wrap(bytes, 28, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int
            ShadowMediaPlayer.MediaInfo(((bytes.size - 44) * 1000L / rate).toInt(), 0)
        }
    }
}
