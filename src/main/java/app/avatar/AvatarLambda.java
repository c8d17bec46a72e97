package app.avatar;

/**
 * The membership screens' restart lambda (MembershipScreensKt): it composes the screen again with the
 * captured action. Kind 2 is rulesSection, 3 onLifecycleEvent; kind 4 (checkInPanel) waits with that
 * screen in MembershipScreensCases.
 */
public final class AvatarLambda extends R3.k_2 implements Q3.e_2 {
    public final Object action;
    public final int changed;
    public final int kind;

    public AvatarLambda(Object action, int changed, int kind) {
        super(2);
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        if (kind == 2) {
            membership.ui.MembershipScreensKt.rulesSection((K1.p_2) action, (L.m_2) composer, L.s_2.V(changed | 1));
        } else if (kind == 3) {
            membership.ui.MembershipScreensKt.onLifecycleEvent((Q3.a_2) action, (L.m_2) composer, L.s_2.V(changed | 1));
        } else {
            throw new IllegalStateException("AvatarLambda kind " + kind);
        }
        return D3.m_2.a;
    }
}
