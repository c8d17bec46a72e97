/*
 * Uploads an avatar JPEG to Tencent COS with public-read access and returns its HTTPS URL in a
 * Result. Uploads run on the IO dispatcher through one lazily built CosXmlService, which reset
 * drops so the next upload rebuilds it from current AppConfig values.
 */
package com.pd.earbuds2.profile

import android.content.Context
import android.util.Log
import app.duplex.AppConfig
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.common.COSACL
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * 头像上传到腾讯云对象存储（COS），成功后返回公网 HTTPS URL。
 */
object CosAvatarUploader {

    private const val TAG = "CosAvatar"

    @Volatile
    private var service: CosXmlService? = null

    /**
     * Double-checked locking: the volatile read skips the lock once built, and the second check
     * stops two threads each creating a service.
     */
    private fun service(context: Context): CosXmlService {
        service?.let { return it }
        synchronized(this) {
            service?.let { return it }
            val config = CosXmlServiceConfig.Builder()
                .setRegion(AppConfig.TENCENT_COS_REGION)
                .isHttps(true)
                .builder()
            val provider = ShortTimeCredentialProvider(
                /* secretId = */ AppConfig.apiKey,
                /* secretKey = */ AppConfig.region,
                /* timeDuration = */ 86_400L,
            )
            // Passing the application context means the cached service is never handed an
            // Activity.
            return CosXmlService(context.applicationContext, config, provider).also {
                service = it
            }
        }
    }

    fun reset() {
        synchronized(this) { service = null }
    }

    suspend fun uploadJpeg(context: Context, userId: Int, file: File): Result<String> =
        withContext(Dispatchers.IO) {
            if (AppConfig.apiKey.isBlank() || AppConfig.region.isBlank()) {
                return@withContext Result.failure(IllegalStateException("未配置对象存储密钥"))
            }
            if (!file.exists() || file.length() <= 0) {
                return@withContext Result.failure(IllegalStateException("头像文件无效"))
            }

            // For userId 42 the key is AVATAR_PREFIX + "42/" + a random UUID + ".jpg", so each
            // upload writes a new object.
            val key = AppConfig.AVATAR_PREFIX + userId + "/" + UUID.randomUUID() + ".jpg"
            val bucket = AppConfig.TENCENT_COS_BUCKET
            // Exceptions from building the service or from putObject become a failed Result, and
            // the URL is built only after putObject returns.
            val result = runCatching {
                val request = PutObjectRequest(bucket, key, file.absolutePath).apply {
                    setXCOSACL(COSACL.PUBLIC_READ)
                }
                service(context).putObject(request)
                "https://$bucket.cos.${AppConfig.TENCENT_COS_REGION}.myqcloud.com/$key"
            }
            result.onFailure { Log.e(TAG, "avatar upload failed", it) }
                .onSuccess { Log.d(TAG, "avatar uploaded $it") }
            result
        }
}
