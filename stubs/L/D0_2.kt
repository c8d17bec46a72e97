// Stand-in for minified androidx.compose.runtime.SkippableUpdater (Compose runtime): holds the composer
// the layout's modifier materializer runs on.
package L

import androidx.compose.runtime.Composer

class D0_2(@JvmField val composer: Composer) {
    companion object {
        @JvmStatic
        fun a(composer: Composer): D0_2 = D0_2(composer)
    }
}
