/*
 * Asks the speech service for the state of one task by id and returns the parsed reply as a
 * QueryResult wrapped in D3.i. It posts the id as JSON with the app and access keys in headers,
 * then reads the Data object of the reply. create copies the task with a new continuation and the
 * given scope, and invoke runs that copy's invokeSuspend. Any Throwable from sending or parsing
 * becomes a failure outcome rather than an exception.
 */
package app.velsavan;

import android.util.Log;

import org.json.JSONObject;

import app.duplex.AppConfig;

public final class QueryTaskStatus extends J3.j implements Q3.e_2 {
    public Object scope;

    public final String taskId;

    public QueryTaskStatus(final String taskId, final H3.d_2 continuation) {
        super(2, continuation);
        this.taskId = taskId;
    }

    @Override
    public final H3.d_2 create(final Object scope, final H3.d_2 continuation) {
        final QueryTaskStatus task = new QueryTaskStatus(this.taskId, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // Runs the fresh copy made by create, starting invokeSuspend with D3.m_2.a as its input.
        return ((QueryTaskStatus) create((b4.z_2) scope, (H3.d_2) continuation)).invokeSuspend(D3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            final Object suspended = I3.a_2.COROUTINE_SUSPENDED;
            b2.z_2.I(result);
            final b4.z_2 scope = (b4.z_2) this.scope;
            final CosRepository repository = CosRepository.INSTANCE;
            // Blank keys fall back to the vendor settings.
            String appKey = AppConfig.TENCENT_APP_ID;
            if (a4.n_2.j0(appKey)) {
                appKey = AppConfig.settings.doubaoAsrAppId;
            }
            String accessKey = AppConfig.accessToken;
            if (a4.n_2.j0(accessKey)) {
                accessKey = AppConfig.settings.doubaoAsrAccessToken;
            }
            // The body has a single field, e.g. task id abc gives {"TaskID":"abc"}.
            final String body = new JSONObject().put("TaskID", this.taskId).toString();
            final app.audio.L_2 okHttp3RequestBuilderWrapper = new app.audio.L_2();
            okHttp3RequestBuilderWrapper.i("https://openspeech.bytedance.com/api/v3/auc/lark/query");
            okHttp3RequestBuilderWrapper.c("Content-Type", "application/json");
            okHttp3RequestBuilderWrapper.c("X-Api-App-Key", appKey);
            okHttp3RequestBuilderWrapper.c("X-Api-Access-Key", accessKey);
            okHttp3RequestBuilderWrapper.c("X-Api-Resource-Id", "volc.lark.minutes");
            // The task id doubles as the request id, so repeated polls of one task send the same
            // X-Api-Request-Id.
            okHttp3RequestBuilderWrapper.c("X-Api-Request-Id", this.taskId);
            final app.audio.O_2 companion = app.audio.P_2.Companion;
            final app.audio.E_2 jsonMediaType = CosRepository.jsonMediaType;
            companion.getClass();
            // The body goes through O_2.a with the repository's jsonMediaType and is attached by f
            // before b builds the request.
            okHttp3RequestBuilderWrapper.f(app.audio.O_2.a(body, jsonMediaType));
            final app.audio.M_2 request = okHttp3RequestBuilderWrapper.b();
            Object outcome;
            try {
                // The request is sent through the client held in CosRepository.lazyPrimary,
                // calling c and then h.
                final app.audio.S_2 response = ((app.audio.J_2) CosRepository.lazyPrimary.getValue()).c(request).h();
                try {
                    final app.audio.V_2 responseBody = response.h;
                    String text;
                    // A missing body and a null from f both end as an empty string, which new
                    // JSONObject then rejects with a JSONException that becomes the failure
                    // outcome.
                    if (responseBody != null) {
                        text = responseBody.f();
                    } else {
                        text = null;
                    }
                    if (text == null) {
                        text = "";
                    }
                    // The status header is only logged; the QueryResult is built from the body
                    // alone.
                    Log.d("MinutesRepository", "query status=" + app.audio.S_2.b(response, "X-Api-Status-Code") + " logId=" + app.audio.S_2.b(response, "X-Tt-Logid") + " body=" + text);
                    final JSONObject optJSONObject = new JSONObject(text).optJSONObject("Data");
                    // Example: a body of {} has no Data and yields a QueryResult with status
                    // failed, code -1 and all five file fields null.
                    if (optJSONObject == null) {
                        outcome = new QueryResult("failed", -1, "响应无 Data", null, null, null, null, null);
                    } else {
                        final JSONObject optJSONObject2 = optJSONObject.optJSONObject("Result");
                        // optString and optInt give an empty string and 0 for absent keys, so Data
                        // holding only Status running and no Result yields QueryResult(running, 0,
                        // empty message, null, null, null, null, null).
                        final String optString = optJSONObject.optString("Status");
                        final int optInt = optJSONObject.optInt("ErrCode");
                        final String optString2 = optJSONObject.optString("ErrMessage");
                        // Missing or blank file URLs are reported as null.
                        String audioTranscriptionFile = optJSONObject2 != null ? optJSONObject2.optString("AudioTranscriptionFile") : null;
                        if (audioTranscriptionFile == null || a4.n_2.j0(audioTranscriptionFile)) {
                            audioTranscriptionFile = null;
                        }
                        String chapterFile = optJSONObject2 != null ? optJSONObject2.optString("ChapterFile") : null;
                        if (chapterFile == null || a4.n_2.j0(chapterFile)) {
                            chapterFile = null;
                        }
                        String informationExtractionFile = optJSONObject2 != null ? optJSONObject2.optString("InformationExtractionFile") : null;
                        if (informationExtractionFile == null || a4.n_2.j0(informationExtractionFile)) {
                            informationExtractionFile = null;
                        }
                        String summarizationFile = optJSONObject2 != null ? optJSONObject2.optString("SummarizationFile") : null;
                        if (summarizationFile == null || a4.n_2.j0(summarizationFile)) {
                            summarizationFile = null;
                        }
                        String translationFile = optJSONObject2 != null ? optJSONObject2.optString("TranslationFile") : null;
                        if (translationFile == null || a4.n_2.j0(translationFile)) {
                            translationFile = null;
                        }
                        outcome = new QueryResult(optString, optInt, optString2, audioTranscriptionFile, chapterFile, informationExtractionFile, summarizationFile, translationFile);
                    }
                } catch (Throwable throwable) {
                    // t3.a_2.n receives the response with the error before the rethrow, and with
                    // null on the normal path below, so it runs on both exits.
                    t3.a_2.n(response, throwable);
                    throw throwable;
                }
                t3.a_2.n(response, null);
            } catch (Throwable failure) {
                // This catch covers the request, the response handling and the rethrow above, so
                // callers get failures through outcome instead of an exception.
                outcome = b2.z_2.r(failure);
            }
            // D3.i.a picks the branch: null means outcome is a QueryResult and is wrapped
            // directly; otherwise the Throwable it returns goes through b2.z_2.r and is wrapped.
            final Throwable exception = D3.i.a(outcome);
            final D3.i wrapped;
            if (exception == null) {
                wrapped = new D3.i((QueryResult) outcome);
            } else {
                wrapped = new D3.i(b2.z_2.r(exception));
            }
            return wrapped;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased generic cast lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...), since it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
