/*
 * Two-argument function that renders CoroutineResult.DeviceListScreen again with the stored agent
 * type and navigation action. It is invoked with a composer and a Number. The stored change flags
 * get bit 0 set, e.g. 6 becomes 7, and are passed through L.s_2.V before the call.
 */
package app.nav.graph;

import app.duplex.AgentType;

import worker.CoroutineResult;

public final class DeviceListScreenLambda extends R3.k_2 implements Q3.e_2 {
    public final int classId;
    public final int changed;
    public final AgentType agentType;
    public final Q3.a_2 navigationAction;

    public DeviceListScreenLambda(AgentType agentType, NavigationActionLambda navigationActionLambda, int i, int i2) {
        super(2);
        this.classId = i2;
        this.agentType = agentType;
        this.navigationAction = navigationActionLambda;
        this.changed = i;
    }

    @Override // Q3.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                L.m_2 composer = (L.m_2) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = L.s_2.V(this.changed | 1);
                // The constructor accepts only a NavigationActionLambda, so this cast back always
                // succeeds.
                NavigationActionLambda navigationActionLambda = (NavigationActionLambda) this.navigationAction;
                CoroutineResult.DeviceListScreen(this.agentType, navigationActionLambda, composer, iUpdateChangedFlags);
                return D3.m_2.a;
            // The default branch repeats case 0 exactly, so every classId gives the same
            // rendering.
            default:
                L.m_2 composer2 = (L.m_2) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = L.s_2.V(this.changed | 1);
                NavigationActionLambda navigationActionLambda2 = (NavigationActionLambda) this.navigationAction;
                CoroutineResult.DeviceListScreen(this.agentType, navigationActionLambda2, composer2, iUpdateChangedFlags2);
                return D3.m_2.a;
        }
    }
}
