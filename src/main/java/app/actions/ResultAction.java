package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback over a shared text cell. Kind 3 (the voice chat's recognition results,
 * interim and final) keeps the latest recognized text in the cell; other kinds do nothing.
 */
public final class ResultAction extends Lambda implements Function1 {
    public final int kind;
    public final R3.t_2 cell;

    public ResultAction(R3.t_2 cell, int kind) {
        super(1);
        this.kind = kind;
        this.cell = cell;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 3) {
            // Each later result replaces the earlier one, so the final result wins.
            this.cell.b = (String) obj;
        }
        return Unit.INSTANCE;
    }
}
