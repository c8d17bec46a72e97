// Stand-in for the app update server fota.example/ota/ (part of StandInServer): holds the updates a test publishes, answers update checks against them, records result reports; it checks the tokens with the app's own OtaAuthUtil.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pd.earbuds2.ota.OtaAuthUtil
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Holds no update until [publish] adds one.
 *  - POST ota/device/app (headers device_info, non_login_token; body with appVersion): the newest
 *    update newer than appVersion → `{success true, status "upgrade", resCode "200", data}`; none
 *    newer → `{success true, status "notupgrade", resCode "202"}`; missing headers or appVersion,
 *    or a token that OtaAuthUtil does not make again from the same fields (non_login_token from
 *    device_info's deviceId and the token's timestamp and random; the body's token from its
 *    deviceCode, deviceType and timeStamp) → `{success false, status 1004, message}`.
 *  - POST ota/device/app/result {deviceId, appVersion, newVersion, result (0 = success), reason}:
 *    kept; the update's upgratedNum counts its successful reports. Answers `{code 200, message}`,
 *    or `{code 401}` when the non_login_token does not check.
 *  - GET ota/files/<version>.apk: the published package (storeLink points here).
 */
object OtaStandIn {
    private const val HOST = "fota.example"

    class Update internal constructor(
        val version: String,
        val apk: ByteArray,
        val upgradeContent: String,
        /** Order of publishing, from 1: the task, file and package number of this update. */
        val number: Int,
    ) {
        val url: String get() = "https://$HOST/ota/files/$version.apk"
        val md5: String = MessageDigest.getInstance("MD5").digest(apk).joinToString("") { "%02x".format(it) }
    }

    /** A report as device/app/result received it. */
    data class ResultReport(
        val deviceId: String,
        val appVersion: String,
        val newVersion: String,
        val result: Int,
        val reason: String?,
    )

    private val updates = CopyOnWriteArrayList<Update>()
    private val results = CopyOnWriteArrayList<ResultReport>()

    /** Test-only: while true the server is down for maintenance and answers every call with HTTP 503. */
    @Volatile
    var down = false

    internal fun register(server: StandInServer) {
        server.route(HOST) { call ->
            val path = call.segments.joinToString("/")
            when {
                down -> json(JsonObject().apply { addProperty("message", "maintenance") }, 503)
                call.method == "POST" && path == "ota/device/app" -> checkUpdate(call)
                call.method == "POST" && path == "ota/device/app/result" -> result(call)
                call.method == "GET" && path.startsWith("ota/files/") -> file(call, path.removePrefix("ota/files/"))
                else -> server.notFound(call)
            }
        }
    }

    // ---- test-only calls ----

    /** Adds an update of the app to version [version] whose package is [apk]. */
    @Synchronized
    fun publish(version: String, apk: ByteArray, upgradeContent: String = ""): Update {
        require(version.isNotBlank()) { "version required" }
        require(updates.none { it.version == version }) { "version $version already published" }
        val update = Update(version.trim(), apk.copyOf(), upgradeContent, updates.size + 1)
        updates.add(update)
        return update
    }

    /** Removes every published update and received report. */
    fun clear() {
        down = false
        updates.clear()
        results.clear()
    }

    /** Every result report received so far. */
    fun results(): List<ResultReport> = results.toList()

    // ---- endpoints ----

    private fun checkUpdate(call: StandInServer.Call): MockResponse {
        if (call.header("device_info").isNullOrBlank() || call.header("non_login_token").isNullOrBlank()) {
            return answer(false, 1004, "device_info and non_login_token required")
        }
        if (!nonLoginTokenValid(call)) return answer(false, 1004, "invalid non_login_token")
        val body = call.json()
        val appVersion = body.text("appVersion")
            ?: return answer(false, 1004, "appVersion required")
        val timeStamp = body.text("timeStamp").orEmpty()
        val deviceToken = OtaAuthUtil.generateDeviceToken(body.text("deviceCode").orEmpty(), body.text("deviceType").orEmpty(), timeStamp)
        if (body.text("token") != deviceToken) return answer(false, 1004, "invalid token")
        val newest = updates.maxWithOrNull { a, b -> compareVersions(a.version, b.version) }
        if (newest == null || compareVersions(newest.version, appVersion) <= 0) {
            return answer(true, "notupgrade", "already the latest version", resCode = "202")
        }
        val done = results.count { it.newVersion == newest.version && it.result == 0 }
        val data = linkedMapOf<String, Any>(
            "encry" to newest.md5,
            "speed" to "",
            "upgradeContent" to newest.upgradeContent,
            "isAll" to 1,
            "storeLink" to newest.url,
            "upgradeTaskId" to newest.number,
            "strategy" to 0,
            "upfileId" to newest.number,
            "upgradeMode" to "",
            "upgradeType" to "",
            "pkgId" to newest.number,
            "fromVs" to appVersion,
            "toVs" to newest.number,
            "fileSize" to newest.apk.size.toString(),
            "code" to newest.version,
            "upgratedNum" to done,
            "maximum" to 0,
            "provinceCode" to "",
            "cityCode" to "",
        )
        return answer(true, "upgrade", "new version ${newest.version}", resCode = "200", data = data)
    }

    private fun result(call: StandInServer.Call): MockResponse {
        if (!nonLoginTokenValid(call)) return resultAnswer(401, "invalid non_login_token")
        val body = call.json()
        val newVersion = body.text("newVersion")
        val result = body.get("result")?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
            ?.takeIf { it.isNumber }?.asInt
        if (newVersion == null || result == null) return resultAnswer(400, "newVersion and result required")
        results.add(
            ResultReport(
                body.text("deviceId").orEmpty(), body.text("appVersion").orEmpty(), newVersion, result,
                body.text("reason"),
            )
        )
        return resultAnswer(200, "ok")
    }

    private fun file(call: StandInServer.Call, name: String): MockResponse {
        val update = updates.firstOrNull { "${it.version}.apk" == name } ?: return StandInServer.notFound(call)
        return MockResponse().setResponseCode(200)
            .setHeader("Content-Type", "application/vnd.android.package-archive")
            .setBody(Buffer().write(update.apk))
    }

    // ---- helpers ----

    /** non_login_token is "timeStamp:random:digest", made again for device_info's deviceId. */
    private fun nonLoginTokenValid(call: StandInServer.Call): Boolean {
        val token = call.header("non_login_token") ?: return false
        val deviceId = runCatching {
            JsonParser.parseString(call.header("device_info")).asJsonObject.text("deviceId")
        }.getOrNull() ?: return false
        val parts = token.split(':')
        if (parts.size != 3) return false
        return OtaAuthUtil.generateNonLoginToken(deviceId, parts[0], parts[1]).token == token
    }

    /** Compares dotted versions number by number ("1.10" > "1.9"); a missing part counts as 0. */
    internal fun compareVersions(a: String, b: String): Int {
        val x = a.split('.', '-', '_').map { it.trim().toIntOrNull() ?: 0 }
        val y = b.split('.', '-', '_').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    private fun answer(
        success: Boolean,
        status: Any,
        message: String,
        resCode: String? = null,
        data: Map<String, Any>? = null,
    ): MockResponse {
        val body = JsonObject()
        body.addProperty("success", success)
        if (status is Number) body.addProperty("status", status) else body.addProperty("status", status.toString())
        body.addProperty("message", message)
        if (resCode != null) body.addProperty("resCode", resCode)
        if (data != null) body.add("data", com.google.gson.Gson().toJsonTree(data))
        return json(body)
    }

    private fun resultAnswer(code: Int, message: String): MockResponse {
        val body = JsonObject()
        body.addProperty("code", code)
        body.addProperty("message", message)
        return json(body, if (code == 200) 200 else code)
    }

    private fun json(body: JsonObject, status: Int = 200): MockResponse =
        MockResponse().setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(body.toString())

    private fun JsonObject.text(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.takeIf { it.isNotEmpty() }
}
