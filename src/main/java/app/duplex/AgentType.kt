package app.duplex

/** The assistant the app speaks as; its name is what DataStore keeps. */
enum class AgentType {
    LINGXI,
    LINGCE,
}
