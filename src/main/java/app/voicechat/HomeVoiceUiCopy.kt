package app.voicechat

import com.pd.earbuds2.ui.voice.ChatMessage

// Kotlin view of the Java HomeVoiceUi value: its status and a copy with named fields, the same
// fields the Java copy$default masks select.

val HomeVoiceUi.status: AgentStatus
    get() = state

fun HomeVoiceUi.copy(
    status: AgentStatus = state,
    messages: List<ChatMessage> = this.messages,
    error: String? = this.error,
): HomeVoiceUi = HomeVoiceUi(status, messages, error)
