/*
 * Continuation object for a suspending call from a MinutesViewModel into
 * RecordingPlaybackCoroutineKt.playbackCoroutine. On resumption it records the resumed value and
 * calls that function again, passing itself so the call can pick up its state machine where it
 * stopped.
 */
package app.minutes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class AwaitIoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MinutesViewModel viewModel;

    public AwaitIoContinuation(MinutesViewModel viewModel, Continuation $completion) {
        super($completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing in the sign bit marks a continuation being resumed, under the Kotlin convention,
        // and leaves the state index in the low bits unchanged.
        label |= Integer.MIN_VALUE;

        Object awaited = RecordingPlaybackCoroutineKt.playbackCoroutine(viewModel, null, this);
        if (awaited == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaited;
        } else {
            return new D3.i(awaited);
        }
    }
}
