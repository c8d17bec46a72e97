/*
 * Coroutine body that deletes one COS object through CosRepository, using the view model's
 * Application and the unchanged record id as the object name. create copies the view model and id
 * into a fresh instance for each run. invoke builds that instance and calls invokeSuspend
 * directly, so the delete happens within the invoke call, and invoke always returns Unit.
 */
package app.minutes;

import app.velsavan.CosRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import worker.CoroutineResult;

/**
 * Deletes the COS object named by {@code recordId} in the background.
 */
public final class ShareFileCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MinutesViewModel viewModel;
    public final String recordId;
    public ShareFileCleanup(MinutesViewModel viewModel, String recordId, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
        this.recordId = recordId;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new ShareFileCleanup(this.viewModel, this.recordId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ShareFileCleanup task = (ShareFileCleanup) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(obj);
        // The body never suspends and catches nothing, so an exception thrown by the delete
        // propagates out of invokeSuspend and invoke.
        CosRepository.INSTANCE.deleteCosObject(this.viewModel.getApplication(), this.recordId);
        return Unit.INSTANCE;

    }
}
