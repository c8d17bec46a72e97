/*
 * Holds the arguments of one SelectableChip call and, when invoked with a composer, calls
 * SelectableChip again with them, so the chip is drawn with the same label, selection, click
 * action, modifier and enabled flag.
 */
package app.login;

import app.audio.TodoComposables;

/** The restart lambda of TodoComposables.SelectableChip: recomposes it with the same arguments. */
public final class SelectableChipUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean selected;
    public final Q3.a_2 onClick;
    public final X.o_2 modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public SelectableChipUpdate(String label, boolean selected, Q3.a_2 onClick, X.o_2 modifier, boolean enabled,
            int changed, int defaults) {
        super(2);
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // changed has its lowest bit set before it passes through L.s_2.V, and defaults is passed
        // on as stored.
        TodoComposables.SelectableChip(this.label, this.selected, this.onClick, this.modifier, this.enabled,
                (L.m_2) composer, L.s_2.V(this.changed | 1), this.defaults);
        return D3.m_2.a;
    }
}
