// Stand-in for minified androidx.compose.ui.platform.CompositionLocalsKt (Compose ui): e is LocalDensity
// and m LocalSoftwareKeyboardController, the real composition locals; a is ProvideCommonCompositionLocals
// (Kotlin-internal, reached through @file:Suppress) for the wrapped AndroidComposeView as its owner. Kotlin, as a
// composable.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler

object d0_2 {
    /** LocalDensity */
    @JvmField
    val e: ProvidableCompositionLocal<*> = LocalDensity

    /** LocalSoftwareKeyboardController */
    @JvmField
    val m: ProvidableCompositionLocal<*> = LocalSoftwareKeyboardController

    /** ProvideCommonCompositionLocals(owner, uriHandler, content) */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Composable
    fun a(owner: s_2, uriHandler: UriHandler, content: @Composable () -> Unit) {
        ProvideCommonCompositionLocals(owner.real as Owner, uriHandler, content)
    }
}
