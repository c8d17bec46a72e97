package app.ui;

import app.nav.graph.AppViewModel;
import app.voicechat.LoadSessionTask;
import app.voicechat.VoiceChatViewModel;

/**
 * A one-argument callback whose behavior depends on kind. Kind 3 opens a session; the other kinds
 * are in ActionLambdaCases.java, which waits on README's left-out list, and do nothing here. The four captured objects mean different
 * things in each case, and each case casts them to the types it needs.
 */
public final class ActionLambda extends R3.k_2 implements Q3.c_2, Q3.a_2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;
    public final Object fourth;

    /**
     * The superclass gets arity 1. Kinds 0 to 5 have their own case, and any other value runs the
     * last branch.
     */
    public ActionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** A no-argument callback over one captured state: the minutes player's speed menu (kinds 11, 12) and delete dialog (13, 14). */
    public ActionLambda(Object first, int kind) {
        this(first, null, null, null, kind);
    }

    /** Kinds 11 and 13 open (the state becomes true), 12 and 14 close. */
    @Override
    public final Object invoke() {
        ((L.a0_2) this.first).setValue(this.kind == 11 || this.kind == 13);
        return D3.m_2.a;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3: {
                String sessionId = (String) obj;
                R3.j.f(sessionId, "sessionId");
                ((AppViewModel) this.first).setLoading(false);
                K1.C_2.m((K1.C_2) this.second, "home");
                VoiceChatViewModel vm = (VoiceChatViewModel) this.third;
                // getClass() throws NullPointerException on a null view model before navigation or
                // the load task.
                vm.getClass();
                b4.B_2.s(androidx.lifecycle.Y_2.j(vm), null, null, new LoadSessionTask(vm, (String) this.fourth, sessionId), 3);
                return D3.m_2.a;
            }
        }
        return D3.m_2.a;
    }
}
