package app.voicechat;

import androidx.lifecycle.Y_2;

import checks.ComposableLambda;

import core.Unit;

import coroutines.BuildersKt;

import functions.ActionHandlerFunction;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Launches a coroutine through the view model at most once per shared flag. Kind 0 launches
 * ResetAfterDelay; other kinds launch IdleTimeoutTask.
 */
public final class LaunchOnceLambda extends ComposableLambda implements ActionHandlerFunction {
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
                // compareAndSet ensures repeated or concurrent calls launch only once.
                if (this.launched.compareAndSet(false, true)) {
                    BuildersKt.launch(Y_2.j(this.viewModel), null, null, new ResetAfterDelay(this.viewModel, null), 3);
                }
                return Unit.INSTANCE;
            default:
                if (this.launched.compareAndSet(false, true)) {
                    BuildersKt.launch(Y_2.j(this.viewModel), null, null, new IdleTimeoutTask(this.viewModel, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
