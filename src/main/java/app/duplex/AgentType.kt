package app.duplex

/**
 * Assistant kind: Lingxi (full-duplex voice) or Lingce. The constant name is what DataStore and
 * the chat scope keys store.
 */
enum class AgentType {
    LINGXI,
    LINGCE,
}
