// Stand-in for minified kotlinx.coroutines.channels.Channel.Factory (kotlinx.coroutines): b is the BUFFERED capacity's
// default size, read as the library reads it (system property kotlinx.coroutines.channels.defaultBuffer, else 64).
package d4

object h_2 {
    @JvmField val b: Int = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64)
}
