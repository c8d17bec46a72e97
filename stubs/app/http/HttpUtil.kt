// Stand-in for an invented facade name of okhttp3.internal's Util functions (okhttp 4): format and isSensitiveHeader,
// handing on to the real ones.
package app.http

object HttpUtil {
    @JvmStatic
    fun format(format: String, vararg args: Any): String = okhttp3.internal.format(format, *args)

    @JvmStatic
    fun isSensitiveHeader(name: String): Boolean = okhttp3.internal.isSensitiveHeader(name)
}
