/*
 * Submits an audio file URL for transcription with speaker identification, summary, to-do
 * extraction and chapters, and returns the new task id in a SubmitResult wrapped in D3.i. After
 * the key fallbacks, it goes on only when j0 holds for neither key. It then builds the nested JSON
 * body from MinutesParams and posts it with a fresh UUID request id. The reply is accepted only
 * when the X-Api-Status-Code header equals 20000000. As in the query task, create makes a copy
 * holding the scope and invoke runs its invokeSuspend.
 */
package app.velsavan;

import android.util.Log;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import app.duplex.AppConfig;

public final class SubmitTranscriptionTask extends J3.j implements Q3.e_2 {
    public Object scope;

    /**
     * Supplies fileUrl, speakerIdentification, numberOfSpeaker and sourceLang to the body; every
     * other Params value is fixed in invokeSuspend.
     */
    public final MinutesParams request;

    public SubmitTranscriptionTask(final MinutesParams request, final H3.d_2 continuation) {
        super(2, continuation);
        this.request = request;
    }

    @Override
    public final H3.d_2 create(final Object scope, final H3.d_2 continuation) {
        final SubmitTranscriptionTask task = new SubmitTranscriptionTask(this.request, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((SubmitTranscriptionTask) create((b4.z_2) scope, (H3.d_2) continuation)).invokeSuspend(D3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            final Object suspended = I3.a_2.COROUTINE_SUSPENDED;
            b2.z_2.I(result);
            final b4.z_2 coroutineScope = (b4.z_2) this.scope;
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
            // The check runs after the fallbacks, so it looks at the values actually sent; if
            // either fails, no request is made and the IllegalStateException at the end is
            // returned as a failure.
            if (!a4.n_2.j0(appKey) && !a4.n_2.j0(accessKey)) {
                // A new UUID per call gives each submit its own X-Api-Request-Id, unlike queries,
                // which reuse the task id.
                final String requestId = UUID.randomUUID().toString();
                final MinutesParams request = this.request;
                // put returns the same object, so the Params added below land in this outer object
                // beside Input.
                final JSONObject put = new JSONObject().put("Input", new JSONObject().put("Offline", new JSONObject().put("FileURL", request.fileUrl).put("FileType", "audio")));
                final JSONObject put2 = new JSONObject().put("SpeakerIdentification", request.speakerIdentification).put("NumberOfSpeaker", request.numberOfSpeaker).put("HotWords", "").put("NeedWordTimeSeries", false);
                final JSONObject put3 = new JSONObject().put("AllActivate", true).put("SourceLang", request.sourceLang).put("AudioTranscriptionEnable", true).put("AudioTranscriptionParams", put2).put("TranslationEnable", false).put("TranslationParams", new JSONObject().put("TargetLang", "zh_cn")).put("InformationExtractionEnabled", true).put("InformationExtractionParams", new JSONObject().put("Types", new JSONArray().put("todo_list"))).put("SummarizationEnabled", true).put("SummarizationParams", new JSONObject().put("Types", new JSONArray().put("summary"))).put("ChapterEnabled", true);
                final String body = put.put("Params", put3).toString();
                final app.audio.L_2 okHttp3RequestBuilderWrapper = new app.audio.L_2();
                okHttp3RequestBuilderWrapper.i("https://openspeech.bytedance.com/api/v3/auc/lark/submit");
                okHttp3RequestBuilderWrapper.c("Content-Type", "application/json");
                okHttp3RequestBuilderWrapper.c("X-Api-App-Key", appKey);
                okHttp3RequestBuilderWrapper.c("X-Api-Access-Key", accessKey);
                okHttp3RequestBuilderWrapper.c("X-Api-Resource-Id", "volc.lark.minutes");
                okHttp3RequestBuilderWrapper.c("X-Api-Request-Id", requestId);
                okHttp3RequestBuilderWrapper.c("X-Api-Sequence", "-1");
                final app.audio.O_2 companion = app.audio.P_2.Companion;
                final app.audio.E_2 jsonMediaType = CosRepository.jsonMediaType;
                companion.getClass();
                okHttp3RequestBuilderWrapper.f(app.audio.O_2.a(body, jsonMediaType));
                final app.audio.M_2 httpRequest = okHttp3RequestBuilderWrapper.b();
                Object outcome;
                try {
                    // The same client and the same two-level failure handling as the query task
                    // apply from here through parsing.
                    final app.audio.S_2 response = ((app.audio.J_2) CosRepository.lazyPrimary.getValue()).c(httpRequest).h();
                    try {
                        final app.audio.V_2 responseBody = response.h;
                        String text;
                        if (responseBody != null) {
                            text = responseBody.f();
                        } else {
                            text = null;
                        }
                        // A missing body becomes an empty string; on the accepted path new
                        // JSONObject then throws, which ends as the failure outcome.
                        if (text == null) {
                            text = "";
                        }
                        final String header = app.audio.S_2.b(response, "X-Api-Status-Code");
                        String message = app.audio.S_2.b(response, "X-Api-Message");
                        // Message and log id default to empty strings so the log lines show no
                        // null for them; the status header keeps a possible null.
                        if (message == null) {
                            message = "";
                        }
                        String logId = app.audio.S_2.b(response, "X-Tt-Logid");
                        if (logId == null) {
                            logId = "";
                        }
                        Log.d("MinutesRepository", "submit status=" + header + " msg=" + message + " logId=" + logId + " body=" + text);
                        // A missing status header is null and also takes this rejection branch.
                        if (!Objects.equals(header, "20000000")) {
                            Log.e("MinutesRepository", "submit rejected: status=" + header + " msg=" + message + " logId=" + logId);
                            // When j0 holds for the message, the fixed prefix plus the status code
                            // is used instead, so a missing header shows as the text null.
                            final String errorMessage = a4.n_2.j0(message) ? "提交失败: " + header : message;
                            // A rejection comes back as an ordinary SubmitResult with an empty
                            // task id, not as a failure.
                            outcome = new SubmitResult("", errorMessage);
                        } else {
                            final JSONObject optJSONObject = new JSONObject(text).optJSONObject("Data");
                            String taskId;
                            if (optJSONObject != null) {
                                taskId = optJSONObject.optString("TaskID");
                            } else {
                                taskId = null;
                            }
                            // An accepted reply without Data or TaskID still succeeds, with an
                            // empty task id and the header message.
                            outcome = new SubmitResult(taskId == null ? "" : taskId, message);
                        }
                    } catch (Throwable throwable) {
                        t3.a_2.n(response, throwable);
                        throw throwable;
                    }
                    t3.a_2.n(response, null);
                } catch (Throwable failure) {
                    outcome = b2.z_2.r(failure);
                }
                // D3.i.a chooses between wrapping the SubmitResult and passing the returned
                // Throwable through b2.z_2.r.
                final Throwable exception = D3.i.a(outcome);
                final D3.i wrapped;
                if (exception == null) {
                    wrapped = new D3.i((SubmitResult) outcome);
                } else {
                    wrapped = new D3.i(b2.z_2.r(exception));
                }
                return wrapped;
            }
            // Reached only when a key still fails the j0 check; the failure is returned, not
            // thrown.
            return new D3.i(b2.z_2.r(new IllegalStateException("未配置豆包妙记 App Key / Access Key，请在设置中填写")));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
