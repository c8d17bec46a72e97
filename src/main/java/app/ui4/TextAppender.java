package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback over a shared text cell. Kind 12 (the voice chat's answer text, owned by
 * its AsrClient) appends each piece of answer text to the cell in arrival order; other kinds do
 * nothing.
 */
public final class TextAppender extends Lambda implements Function1 {
    public final int kind;
    public final R3.t_2 cell;
    public final Object owner;

    public TextAppender(int kind, R3.t_2 cell, Object owner) {
        super(1);
        this.kind = kind;
        this.cell = cell;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 12) {
            String text = (String) obj;
            String current = (String) this.cell.b;
            this.cell.b = current == null ? text : current + text;
        }
        return Unit.INSTANCE;
    }
}
