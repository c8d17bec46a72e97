// Stand-in for an invented facade name of Compose foundation's selection magnifier constants: springSpec is the
// Kotlin-internal MagnifierSpringSpec (reached through @file:Suppress).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.text.selection.MagnifierSpringSpec

object MagnifierDefaults {
    @JvmField
    val springSpec: AnimationSpec<*> = MagnifierSpringSpec
}
