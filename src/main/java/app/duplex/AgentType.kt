package app.duplex

/**
 * Assistant kind: Lingxi (full-duplex voice) or Lingce. The constant name is what DataStore and
 * the chat scope keys store. The other kinds are the proactive records ProfileSyncCollector writes
 * into the chat log (the first commit's ConversationKind).
 */
enum class AgentType {
    LINGXI,
    LINGCE,
    REMINDERS,
    CARD,
    INITIATE,
    SELF_TALK,
    REFLECTION,
}
