// Stand-in for the membership server membership.example/device/ (part of StandInServer): per-user membership, points, AI-task billing, orders and check-in.
package standin

import com.google.gson.JsonObject
import com.pd.earbuds2.membership.AiTaskData
import com.pd.earbuds2.membership.AiTaskEstimateData
import com.pd.earbuds2.membership.AlipayAppPayData
import com.pd.earbuds2.membership.AutoRenewData
import com.pd.earbuds2.membership.CatalogBenefitRowData
import com.pd.earbuds2.membership.CatalogBillingRuleData
import com.pd.earbuds2.membership.CatalogPlanData
import com.pd.earbuds2.membership.CatalogPointsRulesData
import com.pd.earbuds2.membership.CatalogSkuData
import com.pd.earbuds2.membership.CheckInData
import com.pd.earbuds2.membership.MembershipCatalogData
import com.pd.earbuds2.membership.MembershipPlanCatalog
import com.pd.earbuds2.membership.MembershipTier
import com.pd.earbuds2.membership.MembershipStatusData
import com.pd.earbuds2.membership.OrderData
import com.pd.earbuds2.membership.PointsBalanceData
import com.pd.earbuds2.membership.PointsRecordData
import java.net.URLEncoder
import java.time.Instant
import java.time.ZoneId
import java.util.Base64
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse

/**
 * Membership server, state kept per signed-in user ([AccountStandIn.withUser]):
 *  - GET membership/catalog: plans and skus (fen) from the app's local plans [MembershipPlanCatalog],
 *    points rules, billing rules, version [CATALOG_VERSION].
 *  - GET membership/status; POST membership/autorenew.
 *  - POST membership/order, GET membership/order/{id}, POST membership/order/{id}/alipay: orders stay
 *    "unpaid" (no payment provider here) until a test calls [markPaid].
 *  - GET points/balance, GET points/records, POST points/settle.
 *  - POST ai/tasks/estimate, POST ai/tasks: points are frozen against the balance at creation.
 *  - POST trial/checkin: once per day (Asia/Shanghai); 40901 when already checked in, 40301 when
 *    neither a member nor in the trial.
 *
 * A new user starts in the trial (trialDays of the rules) with the login grant (loginGrantPoints,
 * valid loginGrantDays). Membership: ACTIVE while paid time remains, EXPIRED afterwards (tier
 * kept), otherwise TRIAL while trial days remain, else EXPIRED with no tier. AI tasks and check-in
 * need ACTIVE or TRIAL with days left; AI tasks also need enough available points.
 */
object MembershipStandIn {
    const val CATALOG_VERSION = "standin-1"
    private const val TTL_SECONDS = 1800
    private const val DAY_MS = 24 * 3600 * 1000L
    private const val MONTH_MS = 30 * DAY_MS
    private const val YEAR_MS = 365 * DAY_MS
    private const val PAY_WINDOW_MS = 15 * 60_000L
    private const val EXPIRING_SOON_MS = 7 * DAY_MS
    private val zone: ZoneId = ZoneId.of("Asia/Shanghai")

    private val rules = CatalogPointsRulesData(
        billing = listOf(
            // Stand-in prices: points = basePoints + extraPerUnit * units, at most maxPoints (when > 0).
            CatalogBillingRuleData("chat", "", "次", basePoints = 10, extraPerUnit = 0, maxPoints = 0),
            CatalogBillingRuleData("remind", "", "次", basePoints = 20, extraPerUnit = 0, maxPoints = 0),
            CatalogBillingRuleData("translate", "", "分钟", basePoints = 0, extraPerUnit = 30, maxPoints = 0),
            CatalogBillingRuleData("minutes", "", "分钟", basePoints = 0, extraPerUnit = 50, maxPoints = 3000),
        ),
    )
    private val generatedAt = System.currentTimeMillis()

    private val catalog: MembershipCatalogData by lazy {
        MembershipCatalogData(
            version = CATALOG_VERSION,
            ttlSeconds = TTL_SECONDS,
            generatedAt = generatedAt,
            plans = MembershipPlanCatalog.plans.map { plan ->
                val tier = plan.tier.name.lowercase(Locale.ROOT)
                fun sku(period: String, price: Int, first: Int? = null) = CatalogSkuData(
                    skuCode = "${tier}_$period",
                    period = period,
                    priceFen = price,
                    firstMonthFen = first,
                    grantPoints = plan.monthlyPoints,
                    dailyAveragePoints = plan.dailyAveragePoints,
                    priceVersion = "v1",
                )
                CatalogPlanData(
                    tier = tier,
                    displayName = plan.displayName,
                    positioning = plan.positioning,
                    checkinPoints = plan.checkinPoints,
                    skus = listOfNotNull(
                        sku("monthly", plan.monthlyPriceFen).takeIf { it.priceFen > 0 },
                        sku("continuous", plan.continuousPriceFen, plan.continuousFirstMonthFen).takeIf { it.priceFen > 0 },
                        sku("yearly", plan.yearlyPriceFen).takeIf { it.priceFen > 0 },
                    ),
                )
            },
            pointsRules = rules,
            // The benefit table, one row per plan figure, each cell the tier's own value.
            benefits = listOf<Pair<String, (com.pd.earbuds2.membership.MembershipPlan) -> Int>>(
                "monthly_points" to { it.monthlyPoints }, "daily_average_points" to { it.dailyAveragePoints },
            ).map { (feature, value) ->
                fun cell(tier: MembershipTier) = MembershipPlanCatalog.plans.first { it.tier == tier }.let(value).toString()
                CatalogBenefitRowData(feature, feature, cell(MembershipTier.LIGHT), cell(MembershipTier.ENJOY), cell(MembershipTier.PREMIUM))
            },
        )
    }

    private class Batch(val id: String, var remaining: Int, val expireAt: Long)

    private class Task(val id: String, val type: String, val frozen: Int) {
        var settled = false
    }

    private class Order(
        val id: String,
        val userId: Int,
        val tier: String,
        val period: String,
        val sku: CatalogSkuData,
        val amountFen: Int,
        val autoRenew: Boolean,
        val createdAt: Long,
    ) {
        var status = "unpaid"
        var paidAt: Long? = null
        var effectiveAt: Long? = null
        var expireAt: Long? = null
        val expirePayAt = createdAt + PAY_WINDOW_MS
    }

    private class Member(val userId: Int, val phone: String, now: Long) {
        var trialEndsAt = now + rules.trialDays * DAY_MS
        var tier: String? = null
        var memberExpireAt: Long? = null
        var autoRenew = false
        var lastCheckinDay: String? = null
        val batches = ArrayList<Batch>()
        val records = ArrayList<PointsRecordData>()
        val tasks = LinkedHashMap<String, Task>()
        val taskKeys = HashMap<String, String>()
        val orderKeys = HashMap<String, String>()
    }

    private val ids = AtomicLong(System.currentTimeMillis())
    private val members = ConcurrentHashMap<Int, Member>()
    private val orders = ConcurrentHashMap<String, Order>()
    private val signKey = AccountStandIn.randomText(32).toByteArray()

    /** While a test's own call keeps it false, the membership host drops every request, as a server out of reach. */
    @Volatile
    var reachable = true

    internal fun register(server: StandInServer) {
        server.route("membership.example") { call ->
            if (!reachable) return@route MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AT_START)
            val path = call.segments
            if (path.firstOrNull() != "device") return@route server.notFound(call)
            val rest = path.drop(1)
            AccountStandIn.withUser(call) { user ->
                val m = members.computeIfAbsent(user.id) { newMember(user.id, user.phone) }
                synchronized(m) {
                    when {
                        call.method == "GET" && rest == listOf("membership", "catalog") -> StandInServer.ok(catalog)
                        call.method == "GET" && rest == listOf("membership", "status") -> StandInServer.ok(status(m))
                        call.method == "POST" && rest == listOf("membership", "order") -> createOrder(m, call.json())
                        call.method == "GET" && rest.size == 3 && rest[0] == "membership" && rest[1] == "order" ->
                            withOrder(m, rest[2]) { StandInServer.ok(orderData(it)) }
                        call.method == "POST" && rest.size == 4 && rest[0] == "membership" && rest[1] == "order" && rest[3] == "alipay" ->
                            withOrder(m, rest[2]) { alipay(it) }
                        call.method == "POST" && rest == listOf("membership", "autorenew") -> autoRenew(m, call.json())
                        call.method == "GET" && rest == listOf("points", "balance") -> StandInServer.ok(balance(m))
                        call.method == "GET" && rest == listOf("points", "records") -> records(m, call)
                        call.method == "POST" && rest == listOf("points", "settle") -> settle(m, call.json())
                        call.method == "POST" && rest == listOf("ai", "tasks", "estimate") -> estimate(m, call.json())
                        call.method == "POST" && rest == listOf("ai", "tasks") -> createTask(m, call.json())
                        call.method == "POST" && rest == listOf("trial", "checkin") -> checkIn(m)
                        else -> server.notFound(call)
                    }
                }
            }
        }
    }

    // ---- test-only calls ----

    /**
     * What a payment notification would do: marks an unpaid, unexpired order paid and applies it
     * (tier, paid time, granted points). False when there is no such order or it is not payable.
     */
    fun markPaid(orderId: String): Boolean {
        val order = orders[orderId] ?: return false
        val m = members[order.userId] ?: return false
        synchronized(m) {
            val now = System.currentTimeMillis()
            if (order.status != "unpaid" || now >= order.expirePayAt) return false
            val span = if (order.period == "yearly") YEAR_MS else MONTH_MS
            val current = m.memberExpireAt?.takeIf { it > now && m.tier == order.tier } ?: now
            m.tier = order.tier
            m.memberExpireAt = current + span
            if (order.period == "continuous") m.autoRenew = order.autoRenew
            order.status = "paid"
            order.paidAt = now
            order.effectiveAt = now
            order.expireAt = m.memberExpireAt
            if (order.sku.grantPoints > 0) {
                grant(m, "MEMBER_GRANT", order.sku.grantPoints, now + rules.memberGrantBatchDays * DAY_MS, "order", order.id)
            }
            return true
        }
    }

    /** Ends the trial of the user with [phone] (as if its trial days had passed). */
    fun endTrial(phone: String): Boolean {
        val m = members.values.firstOrNull { it.phone == phone.trim() } ?: return false
        synchronized(m) { m.trialEndsAt = System.currentTimeMillis() - 1 }
        return true
    }

    // ---- state ----

    private fun newId(prefix: String) = prefix + ids.incrementAndGet().toString(36)

    private fun newMember(userId: Int, phone: String): Member {
        val now = System.currentTimeMillis()
        val m = Member(userId, phone, now)
        grant(m, "LOGIN_GRANT", rules.loginGrantPoints, now + rules.loginGrantDays * DAY_MS, "login", null)
        return m
    }

    private fun day(millis: Long): String = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate().toString()

    private fun isActive(m: Member, now: Long) = (m.memberExpireAt ?: 0L) > now

    private fun trialRemainDays(m: Member, now: Long): Int =
        if (m.trialEndsAt <= now) 0 else ((m.trialEndsAt - now + DAY_MS - 1) / DAY_MS).toInt()

    private fun state(m: Member, now: Long): String = when {
        isActive(m, now) -> "active"
        m.tier != null -> "expired"
        trialRemainDays(m, now) > 0 -> "trial"
        else -> "expired"
    }

    /** ACTIVE, or TRIAL with days left: the state in which AI tasks and check-in are allowed. */
    private fun entitled(m: Member, now: Long) = state(m, now).let { it == "active" || it == "trial" }

    private fun frozen(m: Member) = m.tasks.values.filter { !it.settled }.sumOf { it.frozen }

    private fun total(m: Member, now: Long) = m.batches.filter { it.expireAt > now }.sumOf { it.remaining }

    private fun available(m: Member, now: Long) = (total(m, now) - frozen(m)).coerceAtLeast(0)

    private fun record(m: Member, type: String, amount: Int, source: String, expireAt: Long?, relatedId: String?, taskType: String = "") {
        val now = System.currentTimeMillis()
        m.records.add(
            PointsRecordData(
                batchId = newId("r"), eventType = type, amount = amount, balanceAfter = available(m, now),
                source = source, expireAt = expireAt, relatedId = relatedId, taskType = taskType, createdAt = now,
            )
        )
    }

    private fun grant(m: Member, type: String, points: Int, expireAt: Long, source: String, relatedId: String?): Batch {
        val batch = Batch(newId("b"), points, expireAt)
        m.batches.add(batch)
        record(m, type, points, source, expireAt, relatedId)
        return batch
    }

    /** Takes [points] from the batches that expire first. */
    private fun consume(m: Member, points: Int, now: Long) {
        var left = points
        for (b in m.batches.filter { it.expireAt > now && it.remaining > 0 }.sortedBy { it.expireAt }) {
            if (left <= 0) break
            val take = minOf(left, b.remaining)
            b.remaining -= take
            left -= take
        }
    }

    private fun status(m: Member): MembershipStatusData {
        val now = System.currentTimeMillis()
        val active = isActive(m, now)
        return MembershipStatusData(
            state = state(m, now),
            tier = m.tier,
            expireAt = m.memberExpireAt,
            trialRemainDays = trialRemainDays(m, now),
            todayCheckedIn = m.lastCheckinDay == day(now),
            autoRenewEnabled = active && m.autoRenew,
            permissions = if (entitled(m, now)) rules.billing.map { it.taskType } else emptyList(),
        )
    }

    private fun balance(m: Member): PointsBalanceData {
        val now = System.currentTimeMillis()
        val live = m.batches.filter { it.expireAt > now && it.remaining > 0 }
        return PointsBalanceData(
            available = available(m, now),
            frozen = frozen(m),
            expiringSoon = live.filter { it.expireAt - now <= EXPIRING_SOON_MS }.sumOf { it.remaining },
            nextExpireAt = live.minOfOrNull { it.expireAt },
        )
    }

    // ---- orders ----

    private fun createOrder(m: Member, body: JsonObject): MockResponse {
        val key = body.str("idempotencyKey")
        if (key.isEmpty()) return StandInServer.envelope(400, "idempotencyKey required", status = 400)
        m.orderKeys[key]?.let { id -> orders[id]?.let { return StandInServer.ok(orderData(it)) } }
        val tier = body.str("tier").lowercase(Locale.ROOT)
        val period = body.str("period").lowercase(Locale.ROOT)
        val plan = catalog.plans.firstOrNull { it.tier == tier }
            ?: return StandInServer.envelope(400, "invalid tier", status = 400)
        val sku = plan.skus.firstOrNull { it.period == period }
            ?: return StandInServer.envelope(400, "sku not found", status = 400)
        val autoRenew = period == "continuous" && body.bool("autoRenew")
        // The first-month price applies to a user's first continuous order that gets paid.
        val firstContinuous = period == "continuous" &&
            orders.values.none { it.userId == m.userId && it.period == "continuous" && it.status == "paid" }
        val amount = if (firstContinuous) sku.firstMonthFen ?: sku.priceFen else sku.priceFen
        val order = Order(newId("o"), m.userId, tier, period, sku, amount, autoRenew, System.currentTimeMillis())
        orders[order.id] = order
        m.orderKeys[key] = order.id
        return StandInServer.ok(orderData(order))
    }

    private fun withOrder(m: Member, id: String, block: (Order) -> MockResponse): MockResponse {
        val order = orders[id]?.takeIf { it.userId == m.userId }
            ?: return StandInServer.envelope(404, "order not found", status = 404)
        return block(order)
    }

    private fun orderData(o: Order) = OrderData(
        orderId = o.id,
        status = o.status,
        payUrl = "https://membership.example/pay/${o.id}",
        amountFen = o.amountFen,
        grantedPoints = o.sku.grantPoints,
        effectiveAt = o.effectiveAt,
        expireAt = o.expireAt,
        tier = o.tier,
        period = o.period,
        skuCode = o.sku.skuCode,
        channel = "alipay",
        paidAt = o.paidAt,
        expirePayAt = o.expirePayAt,
    )

    /** App-pay parameters for the order, signed with this server's key. */
    private fun alipay(o: Order): MockResponse {
        if (o.status != "unpaid") return StandInServer.envelope(400, "order not payable", status = 400)
        if (System.currentTimeMillis() >= o.expirePayAt) return StandInServer.envelope(400, "order expired", status = 400)
        val biz = JsonObject().apply {
            addProperty("out_trade_no", o.id)
            addProperty("total_amount", String.format(Locale.ROOT, "%d.%02d", o.amountFen / 100, o.amountFen % 100))
            addProperty("subject", "${o.tier} ${o.period}")
            addProperty("product_code", "QUICK_MSECURITY_PAY")
            addProperty("timeout_express", "${PAY_WINDOW_MS / 60_000}m")
        }
        // Real Alipay app-pay strings carry the merchant's Alipay-issued app_id and a "yyyy-MM-dd
        // HH:mm:ss" timestamp. This stub instead sends the fixed app_id "standin-membership" and
        // the order's creation time in epoch milliseconds, so the string is not one the Alipay
        // client or gateway would accept.
        val params = linkedMapOf(
            "app_id" to "standin-membership",
            "biz_content" to biz.toString(),
            "charset" to "utf-8",
            "method" to "alipay.trade.app.pay",
            "sign_type" to "HMAC-SHA256",
            "timestamp" to o.createdAt.toString(),
            "version" to "1.0",
        )
        val unsigned = params.entries.joinToString("&") { "${it.key}=${it.value}" }
        // Alipay signs app-pay strings with RSA or RSA2 under the merchant's private key. This
        // stub signs the joined, unencoded params with HMAC-SHA256 under a random per-process key,
        // so the sign only shows that this server made the string and cannot be checked as an
        // Alipay signature would be.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signKey, "HmacSHA256")) }
        val sign = Base64.getEncoder().encodeToString(mac.doFinal(unsigned.toByteArray()))
        val info = params.entries.joinToString("&") { "${it.key}=${enc(it.value)}" } + "&sign=" + enc(sign)
        return StandInServer.ok(AlipayAppPayData(info))
    }

    private fun autoRenew(m: Member, body: JsonObject): MockResponse {
        if (!body.has("enabled")) return StandInServer.envelope(400, "enabled required", status = 400)
        val enabled = body.bool("enabled")
        val now = System.currentTimeMillis()
        if (enabled && !isActive(m, now)) return StandInServer.envelope(400, "not a member", status = 400)
        m.autoRenew = enabled
        return StandInServer.ok(AutoRenewData(enabled, if (enabled) m.memberExpireAt else null))
    }

    // ---- points ----

    private fun records(m: Member, call: StandInServer.Call): MockResponse {
        val page = call.query("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val size = call.query("size")?.toIntOrNull()?.coerceIn(1, 100) ?: 20
        val newestFirst = m.records.asReversed()
        return StandInServer.ok(newestFirst.drop((page - 1) * size).take(size))
    }

    private fun settle(m: Member, body: JsonObject): MockResponse {
        val task = m.tasks[body.str("taskId")]
            ?: return StandInServer.envelope(404, "task not found", status = 404)
        if (task.settled) return StandInServer.envelope(40902, "task already settled", status = 409)
        val now = System.currentTimeMillis()
        val success = !body.has("success") || body.bool("success")
        val actual = if (success) body.int("actualPoints").coerceIn(0, task.frozen) else 0
        // The hold is released (REFUND), then what the task used is taken (CONSUME).
        task.settled = true
        record(m, "REFUND", task.frozen, "task", null, task.id, task.type)
        if (actual > 0) {
            consume(m, actual, now)
            record(m, "CONSUME", -actual, "task", null, task.id, task.type)
        }
        val refunded = task.frozen - actual
        return StandInServer.ok(mapOf("balanceAfter" to available(m, now), "refundedPoints" to refunded))
    }

    // ---- AI tasks ----

    private fun cost(type: String, units: Int): Int? {
        val rule = rules.billing.firstOrNull { it.taskType == type } ?: return null
        val points = rule.basePoints + rule.extraPerUnit * units.coerceAtLeast(1)
        return if (rule.maxPoints > 0) minOf(points, rule.maxPoints) else points
    }

    private fun estimate(m: Member, body: JsonObject): MockResponse {
        val type = body.str("taskType")
        val units = body.int("inputUnits")
        val points = cost(type, units) ?: return StandInServer.envelope(400, "unsupported task", status = 400)
        val now = System.currentTimeMillis()
        val reason = when {
            !entitled(m, now) -> "会员已过期或已冻结"
            available(m, now) < points -> "积分不足"
            else -> null
        }
        val max = rules.billing.first { it.taskType == type }.maxPoints.takeIf { it > 0 } ?: points
        return StandInServer.ok(AiTaskEstimateData(points, max, reason == null, reason))
    }

    private fun createTask(m: Member, body: JsonObject): MockResponse {
        val key = body.str("idempotencyKey")
        if (key.isEmpty()) return StandInServer.envelope(400, "idempotencyKey required", status = 400)
        m.taskKeys[key]?.let { id -> m.tasks[id]?.let { return StandInServer.ok(AiTaskData(it.id, it.frozen)) } }
        val type = body.str("taskType")
        val points = cost(type, body.int("inputUnits"))
            ?: return StandInServer.envelope(400, "unsupported task", status = 400)
        val now = System.currentTimeMillis()
        if (!entitled(m, now)) return StandInServer.envelope(40302, "会员已过期或已冻结", status = 403)
        if (available(m, now) < points) return StandInServer.envelope(40201, "积分不足", status = 402)
        val task = Task(newId("t"), type, points)
        m.tasks[task.id] = task
        m.taskKeys[key] = task.id
        record(m, "HOLD", -points, "task", null, task.id, type)
        return StandInServer.ok(AiTaskData(task.id, points))
    }

    // ---- check-in ----

    private fun checkIn(m: Member): MockResponse {
        val now = System.currentTimeMillis()
        val today = day(now)
        if (m.lastCheckinDay == today) return StandInServer.envelope(40901, "今日已签到", status = 409)
        val points = when (state(m, now)) {
            "active" -> catalog.plans.firstOrNull { it.tier == m.tier }?.checkinPoints ?: rules.checkinPoints
            "trial" -> rules.checkinPoints
            else -> return StandInServer.envelope(40301, "试用已结束，不可签到", status = 403)
        }
        m.lastCheckinDay = today
        val batch = grant(m, "CHECKIN", points, now + rules.checkinBatchDays * DAY_MS, "checkin", null)
        return StandInServer.ok(CheckInData(batch.id, points, available(m, now), batch.expireAt))
    }

    // ---- helpers ----

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    private fun JsonObject.str(name: String): String =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private fun JsonObject.int(name: String): Int =
        get(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asInt }.getOrNull() } ?: 0

    private fun JsonObject.bool(name: String): Boolean =
        get(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asBoolean }.getOrNull() } ?: false
}
