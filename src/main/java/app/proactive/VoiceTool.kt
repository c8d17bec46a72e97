package app.proactive

import com.google.gson.JsonObject

/**
 * One tool the duplex call declares (DuplexSession.buildToolsJson): its name, what it does, its
 * arguments' JSON schema, and what it runs with the arguments the model sent; it answers the
 * result text handed back to the call.
 */
class VoiceTool(
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val parameters: JsonObject,
    @JvmField val run: (JsonObject) -> String,
)

/** The tools of the voice call by name, in the order they were registered (ViewModelLambda 3 and 4 read them). */
class ToolRegistry {
    @JvmField val tools = LinkedHashMap<String, VoiceTool>()
}
