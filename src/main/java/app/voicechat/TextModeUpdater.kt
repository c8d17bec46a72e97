/*
 * Persists the text-input mode as the opposite of its current value, so each call toggles it.
 */
package app.voicechat

import kotlinx.coroutines.CoroutineScope

/** 文本模式切换器，持久化文本输入模式设置 */
internal class TextModeUpdater(
    private val owner: VoiceChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.prefs.setTextMode(!owner.textMode.value)
    }
}
