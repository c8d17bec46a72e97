package app.voicechat;

import checks.ComposableLambda;

import core.Unit;

import functions.ActionHandlerFunction;

/**
 * Shared lambda that does nothing and returns Unit.
 */
public final class NoOpLambda extends ComposableLambda implements ActionHandlerFunction {
    public static final NoOpLambda INSTANCE = new NoOpLambda(0);

    public NoOpLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
