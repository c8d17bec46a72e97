/*
 * Two-argument function that renders CoroutineResult.ScreenContent again with the stored session,
 * navigation action and selection handler. It is invoked with a composer and a Number. The stored
 * change flags get bit 0 set, e.g. 4 becomes 5, and are passed through L.s_2.V before the call.
 */
package app.nav.graph;

import worker.CoroutineResult;

import com.pd.earbuds2.data.ConversationSession;

public final class ScreenContentLambda extends R3.k_2 implements Q3.e_2 {
    public final int classId;
    public final int changed;
    public final ConversationSession session;
    public final Q3.a_2 navigationAction;
    public final Q3.c_2 selectionHandler;

    public ScreenContentLambda(ConversationSession session, NavigationActionLambda navigationActionLambda, SessionSelectionHandler sessionSelectionHandler, int i, int i2) {
        super(2);
        this.classId = i2;
        this.session = session;
        this.navigationAction = navigationActionLambda;
        this.selectionHandler = sessionSelectionHandler;
        this.changed = i;
    }

    @Override // Q3.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                L.m_2 composer = (L.m_2) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = L.s_2.V(this.changed | 1);
                // Both casts succeed because the constructor accepts only these two concrete
                // types.
                NavigationActionLambda navigationActionLambda = (NavigationActionLambda) this.navigationAction;
                SessionSelectionHandler sessionSelectionHandler = (SessionSelectionHandler) this.selectionHandler;
                CoroutineResult.ScreenContent(this.session, navigationActionLambda, sessionSelectionHandler, composer, iUpdateChangedFlags);
                return D3.m_2.a;
            // The default branch repeats case 0, so classId does not change the result.
            default:
                L.m_2 composer2 = (L.m_2) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = L.s_2.V(this.changed | 1);
                NavigationActionLambda navigationActionLambda2 = (NavigationActionLambda) this.navigationAction;
                SessionSelectionHandler sessionSelectionHandler2 = (SessionSelectionHandler) this.selectionHandler;
                CoroutineResult.ScreenContent(this.session, navigationActionLambda2, sessionSelectionHandler2, composer2, iUpdateChangedFlags2);
                return D3.m_2.a;
        }
    }
}
