// Stand-in for an invented facade name of androidx.compose.ui.platform's composition locals (Compose ui):
// layoutDirection is LocalLayoutDirection, as ComposerImpl.consume reads it.
package app.platform

import androidx.compose.ui.platform.LocalLayoutDirection
import app.runtime.ProvidableKey

object PlatformLocals {
    @JvmField val layoutDirection = ProvidableKey(LocalLayoutDirection)
}
