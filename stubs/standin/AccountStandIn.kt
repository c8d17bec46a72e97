// Stand-in for the account side of the app's servers (part of StandInServer): SMS codes, login sessions, profile, vendor secrets.
package standin

import com.google.gson.JsonObject
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse

/**
 * Users by phone, sessions by token; every host that needs a signed-in user asks [withUser].
 *  - api.device-service.example/device/: POST sms/send, POST app/login
 *  - profile-api.example/device/: GET/PATCH app/profile
 *  - api.service.example/device/: GET app/vendor-config
 */
object AccountStandIn {
    private const val CODE_TTL_MS = 5 * 60_000L
    private const val RESEND_MS = 60_000L
    private const val SESSION_SECONDS = 7 * 24 * 3600
    private const val NICKNAME_MAX = 30

    class User(val id: Int, val phone: String) {
        @Volatile var nickName: String = ""
        @Volatile var avatar: String = ""
        /** Made once per user: the secrets app/vendor-config hands out. */
        val vendor: Map<String, String> = linkedMapOf(
            "doubaoDuplexApiKey" to randomText(32),
            "doubaoMinutesAccessKey" to randomText(32),
            "cosSecretId" to "AKID" + randomText(32),
            "cosSecretKey" to randomText(32),
        )
    }

    private class Session(val user: User, @Volatile var expiresAt: Long) {
        @Volatile var kicked = false
    }

    private class SmsCode(val code: String, val sentAt: Long)

    private val random = SecureRandom()
    private val nextUserId = AtomicInteger(10001)
    private val users = ConcurrentHashMap<String, User>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val codes = ConcurrentHashMap<String, SmsCode>()

    internal fun register(server: StandInServer) {
        server.route("api.device-service.example") { call ->
            when (call.method + " " + call.segments.joinToString("/")) {
                "POST device/sms/send" -> sendSms(call)
                "POST device/app/login" -> login(call)
                else -> server.notFound(call)
            }
        }
        server.route("profile-api.example") { call ->
            when (call.method + " " + call.segments.joinToString("/")) {
                "GET device/app/profile" -> withUser(call) { StandInServer.ok(profile(it)) }
                "PATCH device/app/profile" -> withUser(call) { updateProfile(call, it) }
                else -> server.notFound(call)
            }
        }
        server.route("api.service.example") { call ->
            when (call.method + " " + call.segments.joinToString("/")) {
                "GET device/app/vendor-config" -> withUser(call) { vendorConfig(call, it) }
                else -> server.notFound(call)
            }
        }
    }

    // ---- test-only calls ----

    fun lastSmsCode(phone: String): String? = codes[phone.trim()]?.code
    fun kick(token: String) { sessions[token]?.kicked = true }
    fun expire(token: String) { sessions[token]?.expiresAt = 0L }

    /** Whether [key] is a doubaoMinutesAccessKey this server handed out (the minutes service checks it). */
    internal fun minutesKeyKnown(key: String): Boolean =
        users.values.any { it.vendor["doubaoMinutesAccessKey"] == key }

    /** Whether [key] is a doubaoDuplexApiKey this server handed out (the streaming translation socket checks it). */
    internal fun duplexKeyKnown(key: String): Boolean =
        users.values.any { it.vendor["doubaoDuplexApiKey"] == key }

    /** The user whose vendor cosSecretId is [secretId], with its key (object storage signs with it). */
    internal fun cosSecretKey(secretId: String): String? =
        users.values.firstOrNull { it.vendor["cosSecretId"] == secretId }?.vendor?.get("cosSecretKey")

    /**
     * Runs [block] for the user the request's token belongs to; a missing, unknown, kicked or
     * expired token answers 401 with the message the client's interceptor looks for.
     */
    fun withUser(call: StandInServer.Call, block: (User) -> MockResponse): MockResponse {
        val session = sessions[call.token()]
            ?: return StandInServer.envelope(401, "请先登录", status = 401)
        if (session.kicked) return StandInServer.envelope(401, "已在其他设备登录", status = 401)
        if (System.currentTimeMillis() >= session.expiresAt) {
            return StandInServer.envelope(401, "登录状态已过期", status = 401)
        }
        return block(session.user)
    }

    private fun sendSms(call: StandInServer.Call): MockResponse {
        val phone = call.json().string("phone")
        if (phone.isEmpty()) return StandInServer.envelope(400, "phone required")
        if (!phone.matches(Regex("1\\d{10}"))) return StandInServer.envelope(400, "invalid phone")
        val now = System.currentTimeMillis()
        val earlier = codes[phone]
        if (earlier != null && now - earlier.sentAt < RESEND_MS) {
            return StandInServer.envelope(429, "please wait before requesting another code")
        }
        val code = (random.nextInt(900_000) + 100_000).toString()
        codes[phone] = SmsCode(code, now)
        StandInServer.log("SMS code $code for $phone")
        return StandInServer.ok()
    }

    private fun login(call: StandInServer.Call): MockResponse {
        val body = call.json()
        val phone = body.string("phone")
        val code = body.string("code")
        if (phone.isEmpty()) return StandInServer.envelope(400, "phone required")
        if (code.isEmpty()) return StandInServer.envelope(400, "code required")
        val sent = codes[phone]
        if (sent == null || sent.code != code || System.currentTimeMillis() - sent.sentAt > CODE_TTL_MS) {
            return StandInServer.envelope(400, "invalid or expired verification code")
        }
        codes.remove(phone, sent)
        val user = users.computeIfAbsent(phone) { User(nextUserId.getAndIncrement(), it) }
        val token = randomText(48)
        sessions[token] = Session(user, System.currentTimeMillis() + SESSION_SECONDS * 1000L)
        StandInServer.log("login user ${user.id} ($phone)")
        return StandInServer.ok(
            linkedMapOf(
                "access_token" to token,
                "expires_in" to SESSION_SECONDS,
                "userId" to user.id,
                "phone" to user.phone,
                "nickName" to user.nickName,
                "avatar" to user.avatar,
            )
        )
    }

    private fun profile(user: User) = linkedMapOf(
        "userId" to user.id,
        "phone" to user.phone,
        "nickName" to user.nickName,
        "avatar" to user.avatar,
    )

    private fun updateProfile(call: StandInServer.Call, user: User): MockResponse {
        val body = call.json()
        val nick = if (body.has("nickName") && !body.get("nickName").isJsonNull) body.string("nickName").trim() else null
        val avatar = if (body.has("avatar") && !body.get("avatar").isJsonNull) body.string("avatar").trim() else null
        if (nick.isNullOrEmpty() && avatar == null) return StandInServer.envelope(400, "nickName or avatar required")
        if (nick != null && nick.codePointCount(0, nick.length) > NICKNAME_MAX) {
            return StandInServer.envelope(400, "昵称不能超过${NICKNAME_MAX}个字符")
        }
        if (avatar != null && avatar.isNotEmpty() && !avatar.matches(Regex("https?://[^\\s/]+/\\S*"))) {
            return StandInServer.envelope(400, "头像地址无效")
        }
        if (!nick.isNullOrEmpty()) user.nickName = nick
        if (avatar != null) user.avatar = avatar
        return StandInServer.ok(profile(user))
    }

    private fun vendorConfig(call: StandInServer.Call, user: User): MockResponse {
        val plain = JsonObject()
        user.vendor.forEach { (k, v) -> plain.addProperty(k, v) }
        return StandInServer.ok(
            linkedMapOf("alg" to "v1", "payload" to wrap(call.token(), plain.toString()))
        )
    }

    /**
     * ENC(v1:base64(iv + ciphertext + tag)): AES-256-GCM under HKDF-SHA256 of the token
     * (salt "oraling-app-vendor-v1", info "oraling-app-vendor-wrap"), the scheme the app unwraps.
     */
    private fun wrap(token: String, json: String): String {
        val prk = hmac("oraling-app-vendor-v1".toByteArray(StandardCharsets.UTF_8), token.toByteArray(StandardCharsets.UTF_8))
        val key = hmac(prk, "oraling-app-vendor-wrap".toByteArray(StandardCharsets.UTF_8) + byteArrayOf(1))
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        val sealed = cipher.doFinal(json.toByteArray(StandardCharsets.UTF_8))
        return "ENC(v1:" + Base64.getEncoder().encodeToString(iv + sealed) + ")"
    }

    private fun hmac(key: ByteArray, data: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(data)
    }

    private fun JsonObject.string(name: String): String =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

    internal fun randomText(length: Int): String {
        val chars = CharArray(length) { ALPHABET[random.nextInt(ALPHABET.length)] }
        return String(chars)
    }
}
