// Stand-in for the IVS device platform ivs.chinamobiledevice.com:11443 (part of StandInServer): issues device ids and secrets, checks heartbeat reports against them.
package standin

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse

/**
 * Answers `{code, message, success, data}` with code as a string, "200" on success; refusals
 * come with HTTP 200 and their own code so the client keeps the server's code and message.
 *  - POST v2/customer/device/secret/info {deviceNoType CMEI|SN, deviceNo, productId, productKey}
 *    → data{deviceId, deviceNo, productId, deviceSecret}: both derived (HMAC under this server's
 *    key) from the device number and product, so asking again gives the same pair.
 *  - POST v2/customer/device/report {deviceId, deviceSecret, productId, productKey, params{…}}
 *    → data{deviceId, protocolTypeTime}, only for a deviceId/deviceSecret this server issued.
 *  - WS app-ws/v1/realtime_speech_trans?deviceId&ts&sign (sign = MD5 hex of deviceSecret + ts, as
 *    app.audio.D_2.i makes it): START {from,to,…} → {code 0, data{status STA}}; binary PCM is
 *    counted; FINISH → one FIN result whose texts are measured from the PCM received (bytes,
 *    duration at 16 kHz mono 16-bit, RMS, peak), then the PCM heard as mp3 (binary frames marked 1), {status END} and close. Speech cannot be
 *    recognised or translated here, so the texts say what was heard, tagged with the languages.
 */
object IvsStandIn {
    private class Device(
        val deviceId: String,
        val deviceSecret: String,
        val deviceNoType: String,
        val deviceNo: String,
        val productId: String,
        val productKey: String,
    ) {
        @Volatile var reports = 0
        @Volatile var lastReportAt = 0L
        @Volatile var lastParams: JsonObject? = null
        @Volatile var lastAiIp: String? = null
    }

    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    /** Issued devices by deviceId. */
    private val devices = ConcurrentHashMap<String, Device>()

    internal fun register(server: StandInServer) {
        server.route("ivs.chinamobiledevice.com") { call ->
            when (call.method + " " + call.segments.joinToString("/")) {
                "POST v2/customer/device/secret/info" -> secretInfo(call)
                "POST v2/customer/device/report" -> report(call)
                "GET app-ws/v1/realtime_speech_trans" -> speechTranslation(call)
                "GET app-ws/v2/asr" -> IvsChatStandIn.asr(call)
                else -> if (call.method == "GET" && call.segments.dropLast(1) == listOf("app-ws", "v2", "tts")) IvsChatStandIn.tts(call) else answer("404", "not found: ${call.method} ${call.url.encodedPath}", status = 404)
            }
        }
    }

    // ---- test-only calls ----

    /** The deviceId issued for [deviceNo] under [productId], or null. */
    fun deviceIdFor(deviceNo: String, productId: String): String? =
        devices.values.firstOrNull { it.deviceNo == deviceNo.trim() && it.productId == productId.trim() }?.deviceId

    /** The secret issued with [deviceId], or null (the notes' stand-in checks signs with it). */
    internal fun secretOf(deviceId: String): String? = devices[deviceId]?.deviceSecret

    /** How many accepted reports [deviceId] sent. */
    fun reportCount(deviceId: String): Int = devices[deviceId]?.reports ?: 0

    /** The params object of the last accepted report of [deviceId]. */
    fun lastReportParams(deviceId: String): JsonObject? = devices[deviceId]?.lastParams

    // ---- endpoints ----

    private fun secretInfo(call: StandInServer.Call): MockResponse {
        val body = call.json()
        val type = body.text("deviceNoType")?.uppercase(Locale.ROOT)
        if (type != "CMEI" && type != "SN") return answer("400", "deviceNoType must be CMEI or SN")
        val deviceNo = body.text("deviceNo") ?: return answer("400", "deviceNo required")
        val productId = body.text("productId") ?: return answer("400", "productId required")
        val productKey = body.text("productKey") ?: return answer("400", "productKey required")
        val deviceId = "IVS" + derive("id", productId, type, deviceNo).take(24).uppercase(Locale.ROOT)
        val candidate = Device(
            deviceId, derive("secret", productId, productKey, deviceId).take(32), type, deviceNo, productId, productKey,
        )
        val device = devices.putIfAbsent(deviceId, candidate) ?: candidate
        if (device.productKey != productKey) return answer("401", "productKey does not match productId")
        if (device === candidate) StandInServer.log("IVS device $deviceId issued for $type $deviceNo")
        return answer(
            "200", "success", linkedMapOf(
                "deviceId" to device.deviceId,
                "deviceNo" to device.deviceNo,
                "productId" to device.productId,
                "deviceSecret" to device.deviceSecret,
            )
        )
    }

    private fun report(call: StandInServer.Call): MockResponse {
        val body = call.json()
        val deviceId = body.text("deviceId") ?: return answer("400", "deviceId required")
        val secret = body.text("deviceSecret") ?: return answer("400", "deviceSecret required")
        val device = devices[deviceId] ?: return answer("404", "device not registered")
        if (!java.security.MessageDigest.isEqual(secret.toByteArray(), device.deviceSecret.toByteArray())) {
            return answer("401", "deviceSecret mismatch")
        }
        if (body.text("productId") != device.productId || body.text("productKey") != device.productKey) {
            return answer("401", "product does not match device")
        }
        val params = body.get("params")?.takeIf { it.isJsonObject }?.asJsonObject
            ?: return answer("400", "params required")
        val now = System.currentTimeMillis()
        synchronized(device) {
            device.reports++
            device.lastReportAt = now
            device.lastParams = params
            device.lastAiIp = call.header("X-AI-IP")
        }
        return answer("200", "success", linkedMapOf("deviceId" to device.deviceId, "protocolTypeTime" to now.toString()))
    }

    private fun speechTranslation(call: StandInServer.Call): MockResponse {
        val deviceId = call.query("deviceId") ?: return answer("400", "deviceId required", status = 400)
        val device = devices[deviceId] ?: return answer("404", "device not registered", status = 403)
        val ts = call.query("ts") ?: return answer("400", "ts required", status = 400)
        val expected = app.audio.D_2.i(device.deviceSecret + ts)
        if (call.query("sign") != expected) return answer("401", "sign mismatch", status = 401)
        return MockResponse().withWebSocketUpgrade(SpeechTranslation(deviceId))
    }

    /** One realtime translation session: counts the PCM it receives and answers from it. */
    private class SpeechTranslation(val deviceId: String) : okhttp3.WebSocketListener() {
        private val pcm = java.io.ByteArrayOutputStream()
        /** The PCM as mp3 (16 kHz mono PCM16 in, 32 kbit/s out), encoded as it arrives. */
        private val mp3 = java.io.ByteArrayOutputStream()
        private val encoder = de.sciss.jump3r.lowlevel.LameEncoder(
            javax.sound.sampled.AudioFormat(16000f, 16, 1, true, false), 32,
            de.sciss.jump3r.lowlevel.LameEncoder.CHANNEL_MODE_MONO, de.sciss.jump3r.lowlevel.LameEncoder.QUALITY_LOW, false,
        )
        private var from = ""
        private var to = ""

        override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
            val body = runCatching { com.google.gson.JsonParser.parseString(text).asJsonObject }.getOrNull()
            when (body?.text("type")) {
                "START" -> {
                    from = body.text("from").orEmpty()
                    to = body.text("to").orEmpty()
                    if (from.isEmpty() || to.isEmpty()) {
                        webSocket.send(frame(40001, "from and to required"))
                        webSocket.close(1000, null)
                        return
                    }
                    webSocket.send(frame(0, "ok", JsonObject().apply { addProperty("status", "STA") }))
                }
                "FINISH" -> {
                    val heard = measure(synchronized(pcm) { pcm.toByteArray() })
                    // The translation's speech cannot be synthesised here: its audio is the PCM heard,
                    // encoded (as it came) into the mp3 the app asked for, sent after the result in
                    // binary frames marked 1.
                    val audio = synchronized(pcm) {
                        val buffer = ByteArray(encoder.getMP3BufferSize())
                        mp3.write(buffer, 0, encoder.encodeFinish(buffer))
                        encoder.close()
                        mp3.toByteArray()
                    }
                    StandInServer.log("IVS translation $deviceId $from→$to: $heard")
                    val result = JsonObject().apply {
                        addProperty("type", "FIN")
                        addProperty("asr", "[$from] $heard")
                        addProperty("asr_trans", "[$to] $heard")
                        addProperty("sentence", "[$from] $heard")
                        addProperty("sentence_trans", "[$to] $heard")
                    }
                    webSocket.send(frame(0, "ok", JsonObject().apply {
                        addProperty("status", "TRA")
                        add("result", result)
                    }))
                    for (part in audio.asList().chunked(4096)) {
                        webSocket.send(okio.ByteString.of(1.toByte(), *part.toByteArray()))
                    }
                    webSocket.send(frame(0, "ok", JsonObject().apply { addProperty("status", "END") }))
                    webSocket.close(1000, null)
                }
                else -> webSocket.send(frame(40002, "unknown message"))
            }
        }

        override fun onMessage(webSocket: okhttp3.WebSocket, bytes: okio.ByteString) {
            val data = bytes.toByteArray()
            synchronized(pcm) {
                pcm.write(data)
                val buffer = ByteArray(encoder.getMP3BufferSize())
                var offset = 0
                while (offset < data.size) {
                    val n = minOf(encoder.getPCMBufferSize(), data.size - offset)
                    mp3.write(buffer, 0, encoder.encodeBuffer(data, offset, n, buffer))
                    offset += n
                }
            }
        }

        private fun frame(code: Int, msg: String, data: JsonObject? = null): String = JsonObject().apply {
            addProperty("code", code)
            addProperty("msg", msg)
            if (data != null) add("data", data)
        }.toString()
    }

    /** What the PCM measures: bytes, duration at 16 kHz mono 16-bit, RMS and peak. */
    internal fun measure(bytes: ByteArray): String {
        var sum = 0.0
        var peak = 0
        val samples = bytes.size / 2
        for (i in 0 until samples) {
            val s = ((bytes[2 * i].toInt() and 0xff) or (bytes[2 * i + 1].toInt() shl 8)).toShort().toInt()
            sum += s.toDouble() * s
            peak = maxOf(peak, kotlin.math.abs(s))
        }
        val rms = if (samples == 0) 0 else kotlin.math.sqrt(sum / samples).toInt()
        return "${bytes.size} bytes, ${bytes.size / 32} ms, RMS $rms, peak $peak"
    }

    // ---- helpers ----

    private fun answer(code: String, message: String, data: Any? = null, status: Int = 200): MockResponse {
        val body = JsonObject()
        body.addProperty("code", code)
        body.addProperty("message", message)
        body.addProperty("success", code == "200")
        if (data != null) body.add("data", com.google.gson.Gson().toJsonTree(data))
        return MockResponse().setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(body.toString())
    }

    private fun derive(vararg parts: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        val digest = mac.doFinal(parts.joinToString("\u0000").toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    private fun JsonObject.text(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.takeIf { it.isNotEmpty() }
}
