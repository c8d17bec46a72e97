/*
 * Zero-argument action that starts one coroutine task for a view model at most once per shared
 * AtomicBoolean. Kind 0 passes a new ResetAfterDelay to b4.B_2.s, and any other kind passes a new
 * IdleTimeoutTask, each with the value of Y_2.j for the view model. Both kinds return Unit.
 */
package app.voicechat;

import androidx.lifecycle.Y_2;

import functions.ActionHandlerFunction;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class LaunchOnceLambda extends R3.k_2 implements ActionHandlerFunction {
    public final int kind;
    public final AtomicBoolean launched;
    public final VoiceChatViewModel viewModel;

    public LaunchOnceLambda(AtomicBoolean atomicBoolean, VoiceChatViewModel voiceChatViewModel, int i) {
        super(0);
        this.kind = i;
        this.launched = atomicBoolean;
        this.viewModel = voiceChatViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // compareAndSet lets only the first caller across all threads flip the flag and
                // proceed. Later calls, including calls from other instances that share the same
                // flag, return Unit without starting anything.
                if (this.launched.compareAndSet(false, true)) {
                    b4.B_2.s(Y_2.j(this.viewModel), null, null, new ResetAfterDelay(this.viewModel), 3);
                }
                return Unit.INSTANCE;
            default:
                if (this.launched.compareAndSet(false, true)) {
                    b4.B_2.s(Y_2.j(this.viewModel), null, null, new IdleTimeoutTask(this.viewModel), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
