// Stand-in for okhttp3.Headers (okhttp 4), whose constructor from names and values is private: built from the checked
// names and values, it hands them on to the real Headers (real).
package app.audio

import okhttp3.Headers

class HeaderList(namesAndValues: Array<String>) {
    @JvmField
    val real: Headers = Headers.headersOf(*namesAndValues)
}
