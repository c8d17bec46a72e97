package app.tasks;

import kotlin.jvm.functions.Function0;

/**
 * A posted callback (kind 4 of an R8-merged runnable; MeetingAsrClient.post): runs the function
 * on the thread it is posted to.
 */
public final class FunctionRunnable implements Runnable {
    public final Function0 function;
    public final int kind;

    public FunctionRunnable(Function0 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
