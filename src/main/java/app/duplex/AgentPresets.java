/*
 * Holds the fixed list of four preset agents and looks one up by id.
 */
package app.duplex;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 预设 Agent 列表。
 */
public abstract class AgentPresets {
    public static final List<Agent> agents = E3.o_2.i0(new Agent[] {                 // agents
            new Agent("travel_planner", 2131755150, 2131755149, 2131755038),
            new Agent("time_healer", 2131755152, 2131755151, 2131755036),
            new Agent("pocket_savant", 2131755154, 2131755153, 2131755037),
            new Agent("learning_coach", 2131755156, 2131755155, 2131755035)
    });

    // 按 id 找 Agent
    public static Agent findAgent(String id) {
        // A null id returns null at once. Otherwise the list is scanned in order and the first
        // agent with an equal id wins, so a later duplicate would never be found; no match also
        // yields null.
        if (id != null) {
            for (Object obj : agents) {
                if (Intrinsics.areEqual(((Agent) obj).id, id)) {
                    return (Agent) obj;
                }
            }
            return null;
        }
        return null;
    }
}
