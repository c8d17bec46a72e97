/*
 * Uploads a local audio file to the bucket named by AppConfig.TENCENT_COS_BUCKET under a key built
 * from two name parts. It returns the key with a presigned GET URL as a CosRepository.CosFile
 * wrapped in D3.i. It goes on only when j0 holds for neither AppConfig.apiKey nor
 * AppConfig.region; otherwise it logs both j0 results and returns a failure. Key building, upload
 * and presigning share one try, so any error there becomes a logged failure outcome.
 */
package app.velsavan;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.model.PresignedUrlRequest;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.util.Objects;
import java.util.regex.Pattern;

import app.duplex.AppConfig;
import app.duplex.VendorConfig;

public final class UploadAudioToCos extends J3.j implements Q3.e_2 {
    public Object scope;

    public final String firstPart;
    public final String secondPart;
    public final Context context;
    public final File file;

    /**
     * Taking an Application here is what lets create cast the stored context back.
     */
    public UploadAudioToCos(final H3.d_2 continuation, final Application context, final File file, final String firstPart, final String secondPart) {
        super(2, continuation);
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.context = context;
        this.file = file;
    }

    @Override
    public final H3.d_2 create(final Object o, final H3.d_2 continuation) {
        final UploadAudioToCos task = new UploadAudioToCos(continuation, (Application) this.context, this.file, this.firstPart, this.secondPart);
        task.scope = o;
        return task;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UploadAudioToCos) create((b4.z_2) o, (H3.d_2) o2)).invokeSuspend(D3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object suspended = I3.a_2.COROUTINE_SUSPENDED;
        b2.z_2.I(o);
        final b4.z_2 coroutineScope = (b4.z_2) this.scope;
        final VendorConfig settings = AppConfig.settings;
        if (!a4.n_2.j0(AppConfig.apiKey) && !a4.n_2.j0(AppConfig.region)) {
            String first = this.firstPart;
            final String second = this.secondPart;
            final Context context = this.context;
            final File file = this.file;
            Object outcome;
            try {
                // Only the first part gets a default, the current time in milliseconds; a null
                // second part makes matcher throw, and the catch turns that into a failure
                // outcome.
                if (a4.n_2.j0(first)) {
                    first = String.valueOf(System.currentTimeMillis());
                }
                // Object key parts keep only letters, digits, '_' and '-'.
                final Pattern pattern = Pattern.compile("[^A-Za-z0-9_\\-]");
                final String safeFirst = pattern.matcher(first).replaceAll("");
                final Pattern pattern1 = Pattern.compile("[^A-Za-z0-9_\\-]");
                final String safeSecond = pattern1.matcher(second).replaceAll("");
                // Parts are joined with no separator: first part room 7# and second part _a.b
                // become room7 and _ab, so the key is MEETING_PREFIX followed by room7_ab.wav.
                final String key = AppConfig.MEETING_PREFIX + safeFirst + safeSecond + ".wav";
                final CosXmlService service = CosRepository.INSTANCE.getCosService(context);
                final String bucket = AppConfig.TENCENT_COS_BUCKET;
                final String absolutePath = file.getAbsolutePath();
                // The upload must come before presigning, since the URL points at this bucket and
                // key; a failing putObject throws and skips the presign.
                service.putObject(new PutObjectRequest(bucket, key, absolutePath));
                final PresignedUrlRequest request = new PresignedUrlRequest(bucket, key);
                request.setRequestMethod("GET");
                final String presignedURL = service.getPresignedURL(request);
                Log.d("MinutesRepository", "uploaded to cos key=" + key);
                // A null URL throws here and ends as a failure, never as a CosFile without a URL.
                Objects.requireNonNull(presignedURL);
                outcome = new CosRepository.CosFile(key, presignedURL);
            } catch (Throwable failure) {
                outcome = b2.z_2.r(failure);
            }
            // Failures are logged with their stack trace, but both outcomes are returned the same
            // way in new D3.i.
            final Throwable exceptionOf = D3.i.a(outcome);
            if (exceptionOf != null) {
                Log.e("MinutesRepository", "cos upload failed", exceptionOf);
            }
            return new D3.i(outcome);
        }
        // Only the j0 results are logged, not the values themselves.
        Log.e("MinutesRepository", "COS credentials missing: secretIdBlank=" + a4.n_2.j0(AppConfig.apiKey) + " secretKeyBlank=" + a4.n_2.j0(AppConfig.region));
        return new D3.i(b2.z_2.r(new IllegalStateException("\u672a\u914d\u7f6e\u5bf9\u8c61\u5b58\u50a8\u5bc6\u94a5\uff0c\u65e0\u6cd5\u4e0a\u4f20\u5f55\u97f3\u751f\u6210\u7eaa\u8981")));
    }
}
