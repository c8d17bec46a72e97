/*
 * Joins a list, an agent type and a boolean into one D3.k_2 value. g makes a fresh instance for
 * each call and copies the three arguments into its fields. It then runs invokeSuspend at once
 * with D3.m_2.a, which returns the triple without suspending.
 */
package app.nav.graph;

import U2.AgentType;

import worker.CoroutineResult;

import java.util.List;

public final class DevicesMappingContinuation extends J3.j implements Q3.g_2 {
    public boolean enabled;
    public AgentType agentType;
    public List items;

    public DevicesMappingContinuation(int arity, H3.d_2 continuation) {
        super(arity, continuation);
    }

    @Override // Q3.g_2
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        AgentType agentType = (AgentType) obj2;
        // The third argument must be a non-null Boolean; unboxing null throws
        // NullPointerException.
        boolean zBooleanValue = ((Boolean) obj3).booleanValue();
        H3.d_2 continuation = (H3.d_2) obj4;
        // A new instance per call keeps one call's list, agent type and flag from overwriting
        // another's.
        DevicesMappingContinuation devicesMappingContinuation = new DevicesMappingContinuation(4, continuation);
        devicesMappingContinuation.items = list;
        devicesMappingContinuation.agentType = agentType;
        devicesMappingContinuation.enabled = zBooleanValue;
        return devicesMappingContinuation.invokeSuspend(D3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I3.a_2 coroutineSingletons = I3.a_2.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(obj);
        // Combines the three latest values into one triple
        return new D3.k_2(this.items, this.agentType, this.enabled);
    }
}
