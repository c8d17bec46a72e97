// Stand-in for the device binding server service.example/device/ (part of StandInServer): bindings per account, presence per device from its heartbeats.
package standin

import com.google.gson.JsonObject
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse

/**
 * Each CMEI belongs to at most one account. Endpoints (all need a signed-in user):
 *  - GET bind-check?mac=&identityMac=: refused when either address belongs to a device of another account
 *  - POST bind {cmei,productId,productSecret,modelLabel,mac}
 *  - POST heartbeat {cmei,firmwareVersion,ivsDeviceId,event up|ping|down}: only for the caller's own device
 *  - POST unbind?cmei=: only the caller's own device
 *  - GET devices: the caller's devices, with their presence
 * Errors answer with an HTTP error status and the `{code,msg}` body the client reads, carrying
 * the texts it matches ("device bound to another account", "can only unbind own device",
 * "device not bound").
 */
object DeviceBindStandIn {
    /** A device counts as offline when no up/ping came within this time (twice the client's longest ping gap). */
    private const val PRESENCE_TIMEOUT_MS = 360_000L

    private const val BOUND_ELSEWHERE = "device bound to another account"
    private const val NOT_OWN = "can only unbind own device"
    private const val NOT_BOUND = "device not bound"

    private class Binding(
        val cmei: String,
        val userId: Int,
        @Volatile var productId: String?,
        @Volatile var productSecret: String?,
        @Volatile var modelLabel: String?,
        @Volatile var mac: String?,
        val boundAt: Long,
    ) {
        @Volatile var firmwareVersion: String? = null
        @Volatile var ivsDeviceId: String? = null
        /** Last heartbeat event and when it came; null until the first heartbeat. */
        @Volatile var lastEvent: String? = null
        @Volatile var lastEventAt: Long = 0L
        @Volatile var heartbeats: Int = 0

        val online: Boolean
            get() = (lastEvent == "up" || lastEvent == "ping") &&
                System.currentTimeMillis() - lastEventAt < PRESENCE_TIMEOUT_MS
    }

    /** Bindings by CMEI. */
    private val bindings = ConcurrentHashMap<String, Binding>()

    internal fun register(server: StandInServer) {
        server.route("service.example") { call ->
            when (call.method + " " + call.segments.joinToString("/")) {
                "GET device/bind-check" -> AccountStandIn.withUser(call) { bindCheck(call, it) }
                "POST device/bind" -> AccountStandIn.withUser(call) { bind(call, it) }
                "POST device/heartbeat" -> AccountStandIn.withUser(call) { heartbeat(call, it) }
                "POST device/unbind" -> AccountStandIn.withUser(call) { unbind(call, it) }
                "GET device/devices" -> AccountStandIn.withUser(call) { devices(it) }
                else -> server.notFound(call)
            }
        }
    }

    // ---- test-only calls ----

    /** "online" or "offline" for a bound device, null when [cmei] is not bound. */
    fun onlineStatus(cmei: String): String? = bindings[cmei.trim()]?.let(::onlineText)

    /** How many heartbeats the bound device [cmei] sent. */
    fun heartbeatCount(cmei: String): Int = bindings[cmei.trim()]?.heartbeats ?: 0

    /** The account id [cmei] is bound to, or null. */
    fun boundUserId(cmei: String): Int? = bindings[cmei.trim()]?.userId

    // ---- endpoints ----

    private fun bindCheck(call: StandInServer.Call, user: AccountStandIn.User): MockResponse {
        val mac = normalizeMac(call.query("mac"))
            ?: return error(400, "mac required")
        val identityMac = normalizeMac(call.query("identityMac"))
        val owners = bindings.values.filter { it.mac != null && (it.mac == mac || it.mac == identityMac) }
        if (owners.any { it.userId != user.id }) return error(409, BOUND_ELSEWHERE)
        return StandInServer.ok()
    }

    private fun bind(call: StandInServer.Call, user: AccountStandIn.User): MockResponse {
        val body = call.json()
        val cmei = body.text("cmei") ?: return error(400, "cmei required")
        val mac = normalizeMac(body.text("mac"))
        if (mac != null && bindings.values.any { it.mac == mac && it.cmei != cmei && it.userId != user.id }) {
            return error(409, BOUND_ELSEWHERE)
        }
        val candidate = Binding(
            cmei, user.id, body.text("productId"), body.text("productSecret"), body.text("modelLabel"), mac,
            System.currentTimeMillis(),
        )
        val binding = bindings.putIfAbsent(cmei, candidate) ?: candidate
        if (binding.userId != user.id) return error(409, BOUND_ELSEWHERE)
        if (binding !== candidate) {
            // Binding again refreshes what the device reported; fields it left out stay.
            body.text("productId")?.let { binding.productId = it }
            body.text("productSecret")?.let { binding.productSecret = it }
            body.text("modelLabel")?.let { binding.modelLabel = it }
            mac?.let { binding.mac = it }
        }
        StandInServer.log("bind $cmei to user ${user.id}")
        return StandInServer.ok(view(binding))
    }

    private fun heartbeat(call: StandInServer.Call, user: AccountStandIn.User): MockResponse {
        val body = call.json()
        val cmei = body.text("cmei") ?: return error(400, "cmei required")
        val event = body.text("event")?.lowercase(Locale.ROOT)
        if (event != "up" && event != "ping" && event != "down") return error(400, "event must be up, ping or down")
        val binding = bindings[cmei] ?: return error(404, NOT_BOUND)
        if (binding.userId != user.id) return error(409, BOUND_ELSEWHERE)
        body.text("firmwareVersion")?.let { binding.firmwareVersion = it }
        body.text("ivsDeviceId")?.let { binding.ivsDeviceId = it }
        synchronized(binding) {
            binding.lastEvent = event
            binding.lastEventAt = System.currentTimeMillis()
            binding.heartbeats++
        }
        return StandInServer.ok(view(binding))
    }

    private fun unbind(call: StandInServer.Call, user: AccountStandIn.User): MockResponse {
        val cmei = call.query("cmei")?.trim().orEmpty()
        if (cmei.isEmpty()) return error(400, "cmei required")
        val binding = bindings[cmei] ?: return error(404, NOT_BOUND)
        if (binding.userId != user.id) return error(403, NOT_OWN)
        if (!bindings.remove(cmei, binding)) return error(404, NOT_BOUND)
        StandInServer.log("unbind $cmei from user ${user.id}")
        return StandInServer.ok()
    }

    private fun devices(user: AccountStandIn.User): MockResponse =
        StandInServer.ok(bindings.values.filter { it.userId == user.id }.sortedBy { it.boundAt }.map(::view))

    // ---- helpers ----

    /** The fields of the client's BoundDeviceData; the product secret stays on the server. */
    private fun view(binding: Binding) = linkedMapOf(
        "cmei" to binding.cmei,
        "productId" to binding.productId,
        "modelLabel" to binding.modelLabel,
        "mac" to binding.mac,
        "bindStatus" to "bound",
        "onlineStatus" to onlineText(binding),
        "ivsDeviceId" to binding.ivsDeviceId,
        "firmwareVersion" to binding.firmwareVersion,
    )

    private fun onlineText(binding: Binding) = if (binding.online) "online" else "offline"

    private fun error(status: Int, msg: String): MockResponse = StandInServer.envelope(status, msg, status = status)

    private fun normalizeMac(raw: String?): String? =
        raw?.trim()?.uppercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }

    private fun JsonObject.text(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.takeIf { it.isNotEmpty() }
}
