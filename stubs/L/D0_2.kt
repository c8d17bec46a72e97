// Stand-in for minified androidx.compose.runtime.SkippableUpdater (Compose runtime): holds the composer
// the layout's modifier materializer runs on.
package L

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

open class D0_2(@JvmField val composer: Composer) {
    /** The real SkippableUpdater (boxed) over the same composer, for the real materializer. */
    val real: Any
        get() = SkippableUpdater<Any?>(composer)

    companion object {
        @JvmStatic
        fun a(composer: Composer): D0_2 = D0_2(composer)
    }
}
