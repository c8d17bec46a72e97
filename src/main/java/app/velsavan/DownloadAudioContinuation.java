/*
 * Downloads one stored object to a local file as a coroutine body. The key is checked, a presigned
 * GET URL is obtained from the COS service, that URL is fetched with a blocking OkHttp call, and
 * the body is streamed into the destination file. Every outcome, either the file or the caught
 * throwable, comes back wrapped in a Result; the body blocks its thread and never returns
 * COROUTINE_SUSPENDED. On failure the destination file is deleted.
 */
package app.velsavan;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tencent.cos.xml.model.PresignedUrlRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.duplex.AppConfig;
import kotlin.coroutines.Continuation;
import core.Result;
import kotlin.Unit;
import coroutines.ContinuationImpl;
import functions.ComposeFunction2;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.ResponseBody;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.CloseableUtils;
import worker.CoroutineResult;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.ui.compose.MathUtils;
import strings.StringTrimmer;
import strings.StringUtils;

public final class DownloadAudioContinuation extends ContinuationImpl implements ComposeFunction2 {
    public final String $cosKey;
    public final Context $context;
    public final File $dest;
    /**
     * The coroutine scope passed to create, stored here and read back in invokeSuspend.
     */
    public Object L$0;

    public DownloadAudioContinuation(Continuation continuation, Application application, File file, String str) {
        super(2, continuation);
        this.$cosKey = str;
        this.$context = application;
        this.$dest = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadAudioContinuation downloadAudioContinuation = new DownloadAudioContinuation(continuation, (Application) this.$context, this.$dest, this.$cosKey);
        downloadAudioContinuation.L$0 = obj;
        return downloadAudioContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadAudioContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        File file = this.$dest;
        String str = this.$cosKey;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Context context = this.$context;
        try {
            // Blank keys and keys containing "..", such as "a/../b", throw here. The throw is
            // caught below, so even a rejected key ends in a failure Result and a delete of dest.
            if (StringUtils.isBlank(str) || StringTrimmer.contains(str, "..", false)) {
                throw new IllegalArgumentException("invalid cosKey".toString());
            }
            CosRepository cosRepository = CosRepository.INSTANCE;
            PresignedUrlRequest presignedUrlRequest = new PresignedUrlRequest(AppConfig.TENCENT_COS_BUCKET, str);
            presignedUrlRequest.setRequestMethod("GET");
            String presignedURL = cosRepository.getCosService(context).getPresignedURL(presignedUrlRequest);
            Intrinsics.checkNotNullExpressionValue(presignedURL, "getPresignedURL(...)");
            OkHttpClient httpClient = (OkHttpClient) CosRepository.INSTANCE.getSecondaryClient();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(presignedURL);
            // execute() blocks until the response arrives, on whatever thread runs this body.
            Response execute = httpClient.newCall(requestBuilder.build()).execute();
            try {
                // Any status outside 200 to 299, for example 404, throws with the code in the
                // message.
                if (!execute.isSuccessful()) {
                    throw new IllegalStateException(("下载录音失败: HTTP " + execute.code()).toString());
                }
                ResponseBody responseBody = execute.body();
                if (responseBody == null) {
                    throw new IllegalStateException("下载录音失败: 空响应".toString());
                }
                File parentFile = file.getParentFile();
                // getParentFile is null for a bare file name, and then no directories are made.
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                InputStream inputStream = responseBody.source().inputStream();
                try {
                    // Opening the stream creates or truncates dest, so a failed copy leaves a
                    // partial file until the delete below.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        MathUtils.copyTo(inputStream, fileOutputStream, 8192);
                    } catch (Throwable th) {
                        CloseableUtils.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    // Each resource is passed to closeFinally on both paths: before the rethrow on
                    // failure and after use on success. They are closed innermost first: the file
                    // stream, then the input stream, then the response.
                    CloseableUtils.closeFinally(fileOutputStream, null);
                } catch (Throwable th) {
                    CloseableUtils.closeFinally(inputStream, th);
                    throw th;
                }
                CloseableUtils.closeFinally(inputStream, null);
            } catch (Throwable th) {
                CloseableUtils.closeFinally(execute, th);
                throw th;
            }
            CloseableUtils.closeFinally(execute, null);
            // file.length() here is the number of bytes written, since the output stream has
            // already been closed.
            Log.d("MinutesRepository", "audio downloaded key=" + str + " size=" + file.length());
            result = file;
        } catch (Throwable th) {
            result = CoroutineResult.createFailure(th);
        }
        Throwable exception = Result.exceptionOrNull(result);
        if (exception != null) {
            Log.e("MinutesRepository", "download audio failed key=" + str, exception);
            // Drop the partly written file; the original failure is still returned
            try {
                // Any throwable from delete is captured and dropped here rather than propagated.
                file.delete();
            } catch (Throwable th2) {
                CoroutineResult.createFailure(th2);
            }
        }
        return new Result(result);
    }
}
