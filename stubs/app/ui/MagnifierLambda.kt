// Stand-in for a minified composed-modifier factory of Compose foundation: the text field magnifier's body, handing on
// to foundation's Kotlin-internal animatedSelectionMagnifier over its center, with the internal platform magnifier
// (text defaults) reporting its size to onSizeChanged (reached through @file:Suppress).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpSize
import app.functions.ActionHandler

class MagnifierLambda(
    private val center: () -> Any?,
    private val onSizeChanged: ActionHandler,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.animatedSelectionMagnifier(
            magnifierCenter = { center() as Offset },
            platformMagnifier = { animatedCenter ->
                Modifier.magnifier(
                    sourceCenter = { animatedCenter() },
                    onSizeChanged = { size: DpSize -> onSizeChanged.invoke(size) },
                    useTextDefault = true,
                )
            },
        )
}
