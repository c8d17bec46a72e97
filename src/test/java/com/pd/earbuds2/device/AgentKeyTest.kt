/*
 * Checks AppUtils' agent-key rule. "default" and a blank id count as no custom agent, and any
 * other id counts as one. LINGXI gets "lingxi" with no custom agent and "lingxi_agent_<id>" with
 * one. LINGCE with a custom agent gets "lingce_agent_<id>" and then the bare "agent_<id>".
 */
package com.pd.earbuds2.device

import app.device2.AppUtils
import app.duplex.AgentType
import com.pd.earbuds2.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The agent-key rule (AppUtils) that keeps each assistant's chat history apart. */
@RunWith(AppTestRunner::class)
class AgentKeyTest {
    @Test
    fun aCustomAgentGetsItsOwnKeyAndLingceAlsoTheAgentKey() {
        assertFalse(AppUtils.isCustomAgent("default"))
        assertFalse(AppUtils.isCustomAgent(" "))
        assertTrue(AppUtils.isCustomAgent("abc"))
        assertEquals(listOf("lingxi"), AppUtils.getAgentKeys(AgentType.LINGXI, "default"))
        assertEquals(listOf("lingxi_agent_abc"), AppUtils.getAgentKeys(AgentType.LINGXI, "abc"))
        assertEquals(listOf("lingce_agent_abc", "agent_abc"), AppUtils.getAgentKeys(AgentType.LINGCE, "abc"))
    }
}
