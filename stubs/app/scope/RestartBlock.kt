// Stand-in for an invented facade name of the restart block of app.audio.AudioRouterLayouts.lazyLayout (kind 8 of
// an R8-merged restart lambda): it runs lazyLayout again on the composer with the caller's changed flags, forced.
package app.scope

import app.audio.AudioRouterLayouts
import app.flow.PrefetchState
import app.modifier.UiModifier
import app.reflect.StatePropertyReference
import app.runtime.ComposeHelpers
import app.runtime.ComposerApi

class RestartBlock(
    private val itemProvider: StatePropertyReference,
    private val modifier: UiModifier,
    private val prefetchState: PrefetchState,
    private val measurePolicy: Function2<*, *, *>,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AudioRouterLayouts.lazyLayout(
            itemProvider, modifier, prefetchState, measurePolicy, composer as ComposerApi,
            ComposeHelpers.updateChangedFlags(changed or 1)
        )
        return Unit
    }
}
