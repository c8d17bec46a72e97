package A1;

/**
 * The app's merged lambda A1.e_2 as far as built files use it: kinds 11 and 12, the remembered clicks of
 * the planner's option chip and todo row (TodoComposables.SelectableChip, TodoItem), and kind 6, the drawer
 * card's second button (MembershipCard), which run the click they were built with.
 */
public final class e_2 extends kotlin.jvm.internal.Lambda implements Q3.a_2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final int kind;

    public e_2(kotlin.jvm.functions.Function0 onClick, int kind) {
        super(0);
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        return D3.m_2.a;
    }
}
