// Stand-in for an invented facade name of Compose foundation's scrollable clip (ClipScrollableContainer):
// clipModifier is the vertical list's clip, Modifier.clipScrollableContainer(Orientation.Vertical).
package app.foundation

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import app.modifier.UiModifier

object ScrollDefaults {
    @JvmField val clipModifier: UiModifier = X.o_2.of(Modifier.clipScrollableContainer(Orientation.Vertical))
}
