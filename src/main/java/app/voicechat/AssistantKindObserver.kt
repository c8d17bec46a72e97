/*
 * Collects the owner's assistant-kind preference and passes each emitted kind, with the
 * application, to ModeReducer.applyAssistantKind.
 */
package app.voicechat

import android.app.Application
import kotlinx.coroutines.CoroutineScope

internal class AssistantKindObserver(
    private val owner: VoiceChatViewModel,
    private val application: Application,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.prefs.assistantKind.collect { kind ->
            ModeReducer.applyAssistantKind(application, kind)
        }
    }
}
