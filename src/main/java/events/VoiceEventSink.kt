package events

import app.voicechat.HomeVoiceUi
import app.voicechat.VoiceChatViewModel
import kotlinx.coroutines.flow.update

/**
 * Where the voice sessions send their UI changes: each reducer (UiStateReducer or a lambda) is
 * applied atomically to the view model's state.
 */
class VoiceEventSink(private val viewModel: VoiceChatViewModel) {
    fun emit(reducer: Function1<HomeVoiceUi, *>) {
        viewModel.mutableState.update { reducer(it) as HomeVoiceUi }
    }

    /** The same as [emit], under the name SessionActions calls. */
    fun set(reducer: Function1<HomeVoiceUi, *>) = emit(reducer)
}
