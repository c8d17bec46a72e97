package agentnames

import app.duplex.AgentType

/**
 * Chat scope key of an agent: "lingxi" for Lingxi and "lingce" for every other kind; a custom
 * agent (id not blank and not "default") appends "_agent_" and its id, e.g. "lingxi_agent_abc".
 * The same rule as AppUtils.getAgentKey.
 */
fun buildAgentName(kind: AgentType, agentId: String): String {
    val base = if (kind == AgentType.LINGXI) "lingxi" else "lingce"
    val custom = agentId.isNotBlank() && agentId != "default"
    return if (custom) base + "_agent_" + agentId else base
}
