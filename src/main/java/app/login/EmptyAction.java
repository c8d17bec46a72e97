/*
 * A zero-argument callback that does nothing and returns Unit, shared as three static instances
 * that differ only in their variant number.
 */
package app.login;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE_A = new EmptyAction(0, 0);
    public static final EmptyAction INSTANCE_B = new EmptyAction(0, 1);
    public static final EmptyAction INSTANCE_C = new EmptyAction(0, 2);

    public final int variant;

    /**
     * The arity is passed on to Lambda; all three instances use 0, matching Function0.
     */
    public EmptyAction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @NotNull
    @Override
    public final Object invoke() {
        // every variant is a no-op callback
        switch (variant) {
            case 0:
            case 1:
            default:
                return Unit.INSTANCE;
        }
    }

}
