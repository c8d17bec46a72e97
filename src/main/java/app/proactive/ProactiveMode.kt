package app.proactive

/** What an assistant takeover starts (OrchestratorCallback kind 1, VoiceChatStartJob). */
enum class ProactiveMode {
    TRANSLATION,
    RECORDING,
}
