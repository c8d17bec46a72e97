/*
 * Downloads the text at a fixed URL with a blocking OkHttp call inside a coroutine body, using the
 * client held by CosRepository.lazyPrimary. It returns either the text or the caught throwable
 * wrapped in a Result, and never returns COROUTINE_SUSPENDED.
 */
package app.velsavan;

import kotlin.coroutines.Continuation;
import core.Result;
import kotlin.Unit;
import coroutines.ContinuationImpl;
import functions.ComposeFunction2;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.ResponseBody;
import java.io.IOException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.CloseableUtils;
import worker.CoroutineResult;
import kotlinx.coroutines.CoroutineScope;

public final class FetchTranscriptContinuation extends ContinuationImpl implements ComposeFunction2 {
    public final String $url;
    /**
     * The scope handed to create; invokeSuspend reads it, but the request does not depend on it.
     */
    public Object L$0;

    public FetchTranscriptContinuation(String str, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the coroutine gets its own instance bound to the same URL.
        FetchTranscriptContinuation fetchTranscriptContinuation = new FetchTranscriptContinuation(this.$url, continuation);
        fetchTranscriptContinuation.L$0 = obj;
        return fetchTranscriptContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTranscriptContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        String str = this.$url;
        try {
            OkHttpClient httpClient = (OkHttpClient) CosRepository.lazyPrimary.getValue();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(str);
            // A non-success status becomes a failure; otherwise the body is returned as text.
            Response execute = httpClient.newCall(requestBuilder.build()).execute();
            String string;
            try {
                if (!execute.isSuccessful()) {
                    // For example, a 500 reply throws IOException("Unexpected HTTP status 500"),
                    // which the outer catch turns into the failure value.
                    throw new IOException("Unexpected HTTP status " + execute.code());
                }
                ResponseBody responseBody = execute.body();
                // string() reads the whole body into memory. A null body or null text becomes "",
                // so a successful result always carries a non-null string.
                string = responseBody != null ? responseBody.string() : null;
                if (string == null) {
                    string = "";
                }
            } catch (Throwable th) {
                CloseableUtils.closeFinally(execute, th);
                throw th;
            }
            // The response is closed on both paths: before the rethrow on failure, and after
            // reading on success.
            CloseableUtils.closeFinally(execute, null);
            result = string;
        } catch (Throwable th) {
            result = CoroutineResult.createFailure(th);
        }
        return new Result(result);
    }
}
