package app.avatar;

/**
 * The app's merged lambda AvatarSetter as far as built files use it: kind 3, the exact-alarm notice's
 * settings button (TodoComposables.TodoScreen → TodoReminder): closes the reminder dialog (its todo state)
 * and runs the screen's settings action.
 */
public final class AvatarSetter extends kotlin.jvm.internal.Lambda implements Q3.a_2 {
    public final Q3.a_2 action;
    public final L.a0_2 target;
    public final int kind;

    public AvatarSetter(Q3.a_2 action, L.a0_2 target, int kind) {
        super(0);
        this.action = action;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.target.setValue(null);
        this.action.invoke();
        return D3.m_2.a;
    }
}
