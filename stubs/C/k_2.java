// Stand-in for a minified app class of merged restart lambdas (R8; its readable copy is app.ui.ActionsLambda): kind 12 composes
// MembershipScreensKt.pointsRecordRow again with the captured arguments; kind 11 the check-in result dialog
// (MembershipScreensKt.checkInResultDialog); kind 9 composes AppUtilsKt.MeetingScreen (the notes page) again.
package C;

public final class k_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    private final Object a;
    private final Object b;
    private final int changed;
    private final int kind;

    public k_2(Object a, Object b, int changed, int kind) {
        super(2);
        this.a = a;
        this.b = b;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = L.s_2.V(changed | 1);
        switch (kind) {
            case 12:
                membership.ui.MembershipScreensKt.pointsRecordRow((com.pd.earbuds2.membership.PointsRecord) a,
                        (java.util.List) b, (L.m_2) composer, flags);
                break;
            case 11:
                membership.ui.MembershipScreensKt.checkInResultDialog((com.pd.earbuds2.membership.CheckInResult) a, (Q3.a_2) b,
                        (L.m_2) composer, flags);
                break;
            case 9:
                app.util.AppUtilsKt.MeetingScreen((K1.p_2) a, (app.notes.NotesViewModel) b, (L.m_2) composer, flags);
                break;
            default:
                throw new IllegalStateException("C.k_2 kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
