package x;

import app.audio.TodoComposables;

/** The restart lambda of the planner's lazy column (TodoComposables.TodoPanel): recomposes it with the same arguments. */
public final class a_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final X.o_2 modifier;
    public final w_2 state;
    public final w.H contentPadding;
    public final boolean reverseLayout;
    public final w.g_2 verticalArrangement;
    public final X.c_2 horizontalAlignment;
    public final u.r_2 flingBehavior;
    public final boolean userScrollEnabled;
    public final Q3.c_2 content;
    public final int changed;
    public final int defaults;

    public a_2(X.o_2 modifier, w_2 state, w.H contentPadding, boolean reverseLayout, w.g_2 verticalArrangement,
            X.c_2 horizontalAlignment, u.r_2 flingBehavior, boolean userScrollEnabled, Q3.c_2 content, int changed,
            int defaults) {
        // Arity two matches invoke's two arguments, the composer and the changed value.
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        TodoComposables.TodoPanel(this.modifier, this.state, this.contentPadding, this.reverseLayout,
                this.verticalArrangement, this.horizontalAlignment, this.flingBehavior, this.userScrollEnabled,
                this.content, (L.m_2) composer, L.s_2.V(this.changed | 1), this.defaults);
        // Every call returns this same field.
        return D3.m_2.a;
    }
}
