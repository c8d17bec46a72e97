/*
 * Wraps Tencent COS object storage and plain HTTP calls. Apart from deleteCosObject, they are
 * suspend functions that run on Dispatchers.IO and return Result, so errors arrive as failures
 * rather than thrown exceptions. One CosXmlService is built on first use and shared by uploads and
 * deletes. Two OkHttp clients are created lazily: the default one for JSON posts and the
 * long-timeout one for fetchTextLongTimeout and downloads. The download, fetch and named-upload
 * functions run separate suspend lambdas and unwrap the boxed value those return.
 */
package app.velsavan

import android.app.Application
import android.content.Context
import android.util.Log
import app.duplex.AppConfig
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.model.`object`.DeleteObjectRequest
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object CosRepository {
    private val JSON_MEDIA_TYPE = "application/json".toMediaType()
    @JvmField val jsonMediaType = app.audio.E_2(JSON_MEDIA_TYPE)

    /**
     * Each client is built only on its first .value, so neither is created until something posts
     * or fetches.
     */
    @JvmField val lazyPrimary = lazy(OkHttpClientProvider.DEFAULT_CLIENT)
    private val lazySecondary = lazy(OkHttpClientProvider.LONG_TIMEOUT_CLIENT)

    /** The long-timeout client (DownloadAudioContinuation's downloads). */
    val secondaryClient: okhttp3.OkHttpClient get() = lazySecondary.value

    @Volatile var cosService: CosXmlService? = null
    /**
     * Returns this object, the same monitor getCosService synchronizes on, so outside code that
     * locks on it blocks service creation meanwhile.
     */
    val lock: Any get() = this

    fun getCosService(context: Context): CosXmlService {
        cosService?.let { return it }
        // Double-checked locking: the second null test under the lock stops two threads that both
        // missed the fast path from each building a service.
        synchronized(this) {
            if (cosService == null) {
                val config = CosXmlServiceConfig.Builder()
                    .setRegion(AppConfig.TENCENT_COS_REGION)
                    .isHttps(true)
                    .setConnectionTimeout(30000)
                    .setSocketTimeout(30 * 60 * 1000)
                    .builder()
                val credentialProvider = ShortTimeCredentialProvider(
                    AppConfig.apiKey,
                    AppConfig.region,
                    86400L
                )
                // The application context is stored so the cached service does not keep whatever
                // Activity the first caller passed.
                cosService = CosXmlService(context.applicationContext, config, credentialProvider)
            }
            return cosService!!
        }
    }

    fun deleteCosObject(application: android.app.Application, cosKey: String) {
        // Blank keys and path traversal are never sent to COS
        if (cosKey.isBlank() || cosKey.contains("..", false)) return

        // Failures, including any from building the service, are only logged, so the caller gets
        // no signal that the delete did not happen.
        try {
            getCosService(application).deleteObject(
                DeleteObjectRequest(AppConfig.TENCENT_COS_BUCKET, cosKey)
            )
        } catch (e: Throwable) {
            Log.w("MinutesRepository", "cos delete failed key=$cosKey", e)
        }
    }

    @JvmName("uploadFile")
    suspend fun uploadFile(application: Application, file: File, cosKey: String): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching {
                val request = PutObjectRequest(AppConfig.TENCENT_COS_BUCKET, cosKey, file.absolutePath)
                // The accessUrl from COS becomes the success value; any throw, including one from
                // getCosService, becomes Result.failure.
                getCosService(application).putObject(request).accessUrl
            }
        }

    /** Downloads the object under [cosKey] into [file] through a presigned GET (DownloadAudioContinuation's body). */
    suspend fun downloadAudio(context: Application, file: File, cosKey: String): Result<File> =
        withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val box = (DownloadAudioContinuation(null, context, file, cosKey) as suspend CoroutineScope.() -> core.Result).invoke(this)
            // throwOnFailure raises inside runCatching, so a failed box turns into Result.failure
            // instead of escaping; a successful value is cast to File.
            runCatching { box.value.also { worker.CoroutineResult.throwOnFailure(it) } as File }
        }

    /** GETs [url]'s text with the default client (FetchTranscriptContinuation's body). */
    @JvmName("fetchText")
    suspend fun fetchText(url: String): Result<String> =
        withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val box = (FetchTranscriptContinuation(url, null) as suspend CoroutineScope.() -> core.Result).invoke(this)
            runCatching { box.value.also { worker.CoroutineResult.throwOnFailure(it) } as String }
        }

    @JvmName("fetchTextLongTimeout")
    suspend fun fetchTextLongTimeout(url: String): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching {
                val request = Request.Builder().url(url).build()
                lazySecondary.value.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    response.body?.string().orEmpty()
                }
            }
        }

    @JvmName("postJson")
    suspend fun postJson(request: MinutesTaskRequest): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The body is request.toJson() sent as application/json to request.url through the
                // default client.
                val body = request.toJson().toRequestBody(JSON_MEDIA_TYPE)
                val httpRequest = Request.Builder().url(request.url).post(body).build()
                lazyPrimary.value.newCall(httpRequest).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    response.body?.string().orEmpty()
                }
            }
        }

    @JvmName("uploadFileWithContentType")
    suspend fun uploadFileWithContentType(
        application: Application,
        file: File,
        cosKey: String,
        contentType: String
    ): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching {
                val request = PutObjectRequest(AppConfig.TENCENT_COS_BUCKET, cosKey, file.absolutePath)
                // Sets the PUT's Content-Type header to the caller's value.
                request.setRequestHeaders("Content-Type", contentType, false)
                getCosService(application).putObject(request).accessUrl
            }
        }

    /** An uploaded object: its key in the bucket and the URL COS reports for it. */
    class CosFile(val cosKey: String, val fileUrl: String)

    /** Uploads a record's WAV as meetings/<recordId><suffix>.wav with a presigned GET URL ([UploadAudioToCos]). */
    suspend fun uploadFileWithName(
        context: Context,
        file: File,
        recordId: String,
        fileNameSuffix: String
    ): Result<CosFile> = withContext(Dispatchers.IO) {
        val box = UploadAudioToCos(null, context.applicationContext as Application, file, recordId, fileNameSuffix)
            .invoke(g4.e_2(coroutineContext), null) as D3.i
        /**
         * A non-null result from D3.i.a(box.value) is returned as a failure carrying it; otherwise
         * box.value is cast to CosFile.
         */
        D3.i.a(box.value)?.let { Result.failure<CosFile>(it) } ?: Result.success(box.value as CosFile)
    }
}
