/*
 * Coroutine body that deletes a record's shared HTML page from COS; it removes the page and never
 * uploads one. The record id is cleaned, checked for blankness, cleaned again and placed in a key
 * under AppConfig.MEETING_PREFIX. create copies the view model and id into a fresh instance, and
 * invoke runs invokeSuspend on it at once and returns Unit, so the work runs inside the invoke
 * call.
 */
package app.minutes;

import android.app.Application;
import app.velsavan.CosRepository;
import app.duplex.AppConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import strings.StringUtils;
import worker.CoroutineResult;

import java.util.regex.Pattern;

/**
 * Removes a record's share page, {@code {base}share/{id}.html}, from COS in the background.
 * Nothing is removed when the cleaned record id is blank.
 */
public final class ShareHtmlWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MinutesViewModel viewModel;
    public final String recordId;
    public ShareHtmlWriter(MinutesViewModel viewModel, String recordId, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
        this.recordId = recordId;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new ShareHtmlWriter(this.viewModel, this.recordId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ShareHtmlWriter task = (ShareHtmlWriter) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(obj);
        CosRepository cosRepository = CosRepository.INSTANCE;
        Application application = this.viewModel.getApplication();
        String recordId = this.recordId;

        Pattern pattern = Pattern.compile("");
        String idStd = pattern.matcher(recordId).replaceAll("");

        // A blank cleaned id returns early, so no delete is issued for it.
        if (StringUtils.isBlank(idStd)) {
            return Unit.INSTANCE;

        } else {
            Pattern cleanPattern = Pattern.compile("");
            String cleanId = cleanPattern.matcher(idStd).replaceAll("");
            // Example: a cleaned id abc gives MEETING_PREFIX + share/abc.html. Nothing here
            // catches exceptions, so a failing delete propagates out of invoke.
            cosRepository.deleteCosObject(application, AppConfig.MEETING_PREFIX + "share/" + cleanId + ".html");
            return Unit.INSTANCE;

        }
    }
}
