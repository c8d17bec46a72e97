package app.voicechat

// State of the voice chat agent, shown on the voice screen and checked before starting or
// stopping a session.
enum class AgentStatus {
    Idle,
    Connecting,
    Listening,
    Thinking,
    Speaking
}
