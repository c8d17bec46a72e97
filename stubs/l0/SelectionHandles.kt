// Hands the minified SelectionHandle (`l0.c_2.h`) on to foundation's own, Kotlin-internal there (its JVM name
// mangled); the build's foundation takes a further minTouchTargetSize, left to its default.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package l0

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection

object SelectionHandles {
    @JvmStatic
    @Composable
    fun handle(offsetProvider: OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean, modifier: Modifier) {
        SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, modifier = modifier)
    }
}
