/*
 * Keeps the signed-in user's nickname and avatar in step with the server and stores the results in
 * the shared UserManager. init must run first, because it sets the app context, the UserManager
 * instance and the token supplier for the API client. Each server reply passes through
 * requireData, which turns a non-200 code, null data or an HTTP error into UserProfileException.
 * applyRemote then writes the nickname and avatar locally, and downloads the avatar into app
 * storage only when its URL changed or the local file is missing.
 */
package com.pd.earbuds2.profile

import app.device.UserManager
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.pd.earbuds2.api.ApiUserError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.HttpException
import java.io.File

/**
 * 用户资料：远端为准，成功后写入 [UserManager]。
 */
object UserProfileRepository {
	private const val TAG = "UserProfile"
	private const val SUCCESS_CODE = 200

	private val gson = Gson()
	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

	private val http = OkHttpClient()

	@Volatile
	private var initialized = false

	private lateinit var app: Context
	private lateinit var users: UserManager

	/**
	 * Each user has one fixed path, filesDir/avatar/avatar_<id>.jpg, so every new download or copy
	 * for that user overwrites the previous file.
	 */
	private fun avatarFile(userId: Int): File {
		val dir = File(app.filesDir, "avatar").apply { if (!exists()) mkdirs() }
		return File(dir, "avatar_$userId.jpg")
	}

	/**
	 * This makes a blocking OkHttp call, so callers run it on the IO dispatcher. It returns false
	 * on a non-2xx status, a missing body or any thrown error.
	 */
	private fun download(url: String, dest: File): Boolean {
		return runCatching {
			val request = Request.Builder().url(url).get().build()
			http.newCall(request).execute().use { resp ->
				if (!resp.isSuccessful) {
					Log.e(TAG, "download avatar HTTP ${resp.code}")
					return@use false
				}
				val body = resp.body ?: return@use false
				dest.writeBytes(body.bytes())
				true
			}
		}.onFailure { Log.e(TAG, "download avatar failed", it) }
			.getOrDefault(false)
	}

	private suspend fun <T> requireData(block: suspend () -> UserProfileApiResponse<T>): T {
		try {
			val resp = block()
			if (resp.code != SUCCESS_CODE || resp.data == null) {
				throw UserProfileException(resp.code, resp.msg?.takeIf { it.isNotBlank() } ?: "请求失败")
			}
			return resp.data!!
		} catch (e: HttpException) {
			val body = e.response()?.errorBody()?.string()
			val parsed = body?.let {
				runCatching { gson.fromJson(it, UserProfileApiResponse::class.java) }.getOrNull()
			}
			val code = parsed?.code?.takeIf { it != 0 } ?: e.code()
			val msg = parsed?.msg?.takeIf { it.isNotBlank() } ?: e.message() ?: "网络错误"
			throw UserProfileException(code, msg)
		}
	}

	suspend fun applyRemote(nickName: String?, avatarUrl: String?) {
		withContext(Dispatchers.IO) {
			val nick = nickName?.trim() ?: ""
			// A null nickname counts as "". The nickname is stored and the refresh counter bumped
			// only when the value really changed.
			if (nick != users.username) {
				users.plainPrefs.edit().putString(users.keyUsername, nick).apply()
				users.bumpRefreshCounter()
			}

			val remoteUrl = avatarUrl?.trim() ?: ""
			val cachedUrl = users.plainPrefs.getString(users.keyAvatarUrl, "") ?: ""
			val localPath = users.avatar?.takeIf { it.isNotBlank() }
			val hasLocalFile = localPath != null &&
				File(localPath).let { it.exists() && it.length() > 0L }

			// An empty remote URL means the avatar was removed. Local state is cleared only if a
			// URL or a file was cached.
			if (remoteUrl.isEmpty()) {
				if (cachedUrl.isNotEmpty() || hasLocalFile) {
					users.setAvatarUrl("")
					users.avatar = ""
				}
				return@withContext
			}

			if (remoteUrl == cachedUrl && hasLocalFile) return@withContext

			val dest = avatarFile(users.userId)
			if (download(remoteUrl, dest)) {
				users.setAvatarUrl(remoteUrl)
				users.avatar = dest.absolutePath
			} else if (!hasLocalFile) {
				users.setAvatarUrl(remoteUrl)
			}
		}
	}

	fun init(context: Context) {
		// The check is repeated inside the lock, together with the @Volatile flag, so concurrent
		// callers initialise only once.
		if (initialized) return
		synchronized(this) {
			if (initialized) return
			app = context.applicationContext
			if (UserManager.instance == null) {
				UserManager.instance = UserManager(app.applicationContext)
			}
			users = UserManager.instance!!
			// A lambda is passed, so the token is read on each request and later logins are picked
			// up.
			UserProfileApiClient.init { users.accessToken }
			initialized = true
		}
	}

	suspend fun refresh(): Result<Unit> = withContext(Dispatchers.IO) {
		// A refresh that is skipped still reports success.
		if (!initialized || users.accessToken.isNullOrBlank()) {
			return@withContext Result.success(Unit)
		}
		runCatching {
			val data = requireData { UserProfileApiClient.api.profile() }
			applyRemote(data.nickName, data.avatar)
		}.onFailure { Log.e(TAG, "refresh profile failed", it) }
	}

	fun refreshAsync() {
		if (!initialized || users.accessToken.isNullOrBlank()) return
		// SupervisorJob keeps one failed refresh from cancelling the scope for later launches.
		scope.launch { refresh() }
	}

	suspend fun updateNickname(name: String): Result<Unit> = withContext(Dispatchers.IO) {
		val nick = name.trim()
		// A blank name is rejected with code 0 before any network call.
		if (nick.isEmpty()) {
			return@withContext Result.failure(UserProfileException(0, "请输入昵称"))
		}
		runCatching {
			val data = requireData {
				UserProfileApiClient.api.update(UserProfileUpdateBody(nickName = nick))
			}
			applyRemote(data.nickName, data.avatar)
		}.onFailure { ApiUserError.notify(TAG, it, "updateNickname") }
	}

	suspend fun uploadAndSaveAvatar(localFile: File): Result<Unit> = withContext(Dispatchers.IO) {
		val userId = users.userId
		// The upload runs first. If it fails, the method returns before the server profile is
		// changed.
		val upload = CosAvatarUploader.uploadJpeg(app, userId, localFile)
		val avatarUrl = upload.getOrElse {
			ApiUserError.notify(TAG, it, "uploadAvatar")
			return@withContext Result.failure(it)
		}
		runCatching {
			val data = requireData {
				UserProfileApiClient.api.update(UserProfileUpdateBody(avatar = avatarUrl))
			}
			val dest = avatarFile(userId)
			// The copy is skipped when the caller passes the cached file itself, since copying a
			// file onto itself would fail.
			if (localFile.canonicalPath != dest.canonicalPath) {
				localFile.copyTo(dest, overwrite = true)
			}
			// The URL returned by the server is preferred, and the freshly uploaded URL is used
			// when the server returns a blank one.
			users.setAvatarUrl(data.avatar?.trim().takeIf { !it.isNullOrBlank() } ?: avatarUrl)
			users.avatar = dest.absolutePath
			val nick = data.nickName?.trim() ?: ""
			if (nick != users.username) {
				users.plainPrefs.edit().putString(users.keyUsername, nick).apply()
				users.bumpRefreshCounter()
			}
		}.onFailure { ApiUserError.notify(TAG, it, "updateAvatar") }
	}
}
