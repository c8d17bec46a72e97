// Stand-in for an invented facade name of the restart block of app.audio.AudioRouterLayouts.lazyColumnLayout (a
// restart lambda): it runs lazyColumnLayout again on the composer with the caller's changed flags, the first forced.
package app.lazylist

import app.audio.AudioRouterLayouts
import app.gestures.FlingPolicy
import app.layout.ContentPadding
import app.layout.HorizontalArrangement
import app.layout.VerticalArrangement
import app.modifier.HorizontalAlignment
import app.modifier.UiModifier
import app.modifier.VerticalAlignment
import app.runtime.ComposeHelpers
import app.runtime.ComposerApi

class ListRestartBlock(
    private val modifier: UiModifier,
    private val state: ListState,
    private val contentPadding: ContentPadding,
    private val reverseLayout: Boolean,
    private val flingBehavior: FlingPolicy,
    private val userScrollEnabled: Boolean,
    private val beyondBoundsItemCount: Int,
    private val horizontalAlignment: HorizontalAlignment?,
    private val verticalArrangement: VerticalArrangement?,
    private val verticalAlignment: VerticalAlignment?,
    private val horizontalArrangement: HorizontalArrangement?,
    private val content: Function1<*, *>,
    private val changed: Int,
    private val changed1: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AudioRouterLayouts.lazyColumnLayout(
            modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, beyondBoundsItemCount,
            horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content,
            composer as ComposerApi, ComposeHelpers.updateChangedFlags(changed or 1),
            ComposeHelpers.updateChangedFlags(changed1)
        )
        return Unit
    }
}
