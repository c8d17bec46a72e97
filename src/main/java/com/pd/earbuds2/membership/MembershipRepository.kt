/*
 * Keeps one process-wide membership state: status, points balance, plan catalog and points
 * history, each held in a MutableStateFlow and exposed read-only. init must run first, because it
 * binds the shared UserManager and the membership preferences, sets up the API client and then
 * loads any cached catalog. Several entry points return early or fail while initialized is false.
 * Server answers pass through requireData, which turns non-200 codes, missing data and HTTP errors
 * into MembershipApiException, and refresh adds retries for network errors. Several public methods
 * forward to same-named top-level functions in this package, some launched on a private IO scope
 * whose SupervisorJob keeps one failed launch from cancelling the others.
 */
package com.pd.earbuds2.membership

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.device.UserManager
import com.google.gson.Gson
import com.pd.earbuds2.api.ApiUserError
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 会员状态、积分余额与套餐目录。The request bodies live in this package's top-level functions
 * (purchase, confirmOrder, performCheckIn, loadCatalogBody, …); this object holds the state they
 * share and the entry points other packages call.
 */
object MembershipRepository {
    private const val TAG = "MembershipRepo"
    private const val SUCCESS_CODE = 200
    private const val PREFS_NAME = "membership"
    private const val KEY_PENDING_ORDER = "pending_order_id"
    private const val KEY_CATALOG_VERSION = "catalog_version"
    private const val KEY_CATALOG_JSON = "catalog_json"
    private const val KEY_CATALOG_SAVED_AT = "catalog_saved_at"
    private const val KEY_TASK_TYPES = "task_types"
    /**
     * Upper bound on remembered task-id entries in rememberTaskType; beyond it the oldest entries
     * are dropped.
     */
    private const val MAX_TASK_TYPES = 100

    private val gson = Gson()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Volatile so the unlocked fast check in init sees the write made under the lock.
     */
    @Volatile
    internal var initialized = false

    /**
     * Both are assigned only in init; reading either earlier throws, which is why the public entry
     * points test initialized first.
     */
    internal lateinit var users: UserManager
    internal lateinit var prefs: SharedPreferences

    /** Day key of the check-in idempotency key (userId-day). */
    internal val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.US)

    /**
     * Internal and mutable so the package's top-level functions can write them, while other
     * packages only read the StateFlow views.
     */
    internal val _statusFlow = MutableStateFlow(MembershipStatus())
    val statusFlow: StateFlow<MembershipStatus> = _statusFlow.asStateFlow()

    internal val _balanceFlow = MutableStateFlow(PointsBalance())
    val balanceFlow: StateFlow<PointsBalance> = _balanceFlow.asStateFlow()

    /** Starts as the local plans (version "local"), which loadCatalogBody always refetches. */
    internal val _catalogFlow = MutableStateFlow(MembershipPlanCatalog.fallback())
    val catalogFlow: StateFlow<MembershipCatalog> = _catalogFlow.asStateFlow()

    /** The points records' first page, newest first (the points page's history). */
    private val _recordsFlow = MutableStateFlow<List<PointsRecord>>(emptyList())
    val recordsFlow: StateFlow<List<PointsRecord>> = _recordsFlow.asStateFlow()

    /**
     * Double-checked initialisation: the first check skips the lock once set, and the second stops
     * a thread that waited on the lock from initialising twice.
     */
    fun init(context: Context) {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            // The application context is used so that the singleton never holds on to an Activity
            // that was passed in.
            val app = context.applicationContext
            // An existing UserManager instance is reused, so this repository shares its token
            // state with the rest of the app.
            if (UserManager.instance == null) {
                UserManager.instance = UserManager(app)
            }
            users = UserManager.instance!!
            prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            MembershipApiClient.init(AccessTokenSource)
            // Set last, so another thread that sees true also sees users and prefs assigned.
            initialized = true
        }
        // Runs outside the lock; it only acts while the catalog flow still holds the local plans.
        hydrateCatalogCache()
    }

    /** Points one check-in grants now: the member tier's plan, else the trial rule. */
    val currentCheckinPoints: Int
        get() {
            // For an ACTIVE member the catalog plan of the same tier is used if its checkinPoints
            // is positive; otherwise the local per-tier value applies. For example, a plan
            // reporting 0 falls back to MembershipPlanCatalog.checkinPointsOf. Every other state
            // uses the catalog's general pointsRules.
            val status = _statusFlow.value
            val catalog = _catalogFlow.value
            if (status.state == MembershipState.ACTIVE) {
                val plan = catalog.plans.firstOrNull { it.tier == status.tier }
                return plan?.checkinPoints?.takeIf { it > 0 }
                    ?: MembershipPlanCatalog.checkinPointsOf(status.tier)
            }
            return catalog.pointsRules.checkinPoints
        }

    /**
     * The data of a `{code,msg,data}` answer; any code but 200, a missing data, or an HTTP error
     * (its body's code/msg) becomes a [MembershipApiException].
     */
    internal suspend fun <T> requireData(block: suspend () -> MembershipApiResponse<T>): T {
        val resp = try {
            block()
        } catch (e: HttpException) {
            // Reading or parsing the error body may fail; either failure yields null, and the HTTP
            // status is used instead.
            val body = runCatching { e.response()?.errorBody()?.string() }.getOrNull()
            val parsed = body?.let {
                runCatching { gson.fromJson(it, MembershipApiResponse::class.java) }.getOrNull()
            }
            // A body code of 0 counts as absent. For example, an HTTP 401 whose body is
            // {"msg":"x"} becomes code 401 with message "x". A blank message falls back to the
            // exception text, then to a fixed default.
            val code = parsed?.code?.takeIf { it != 0 } ?: e.code()
            val msg = parsed?.msg?.takeIf { it.isNotBlank() } ?: e.message() ?: "网络错误"
            throw MembershipApiException(code, msg)
        }
        val data = resp.data
        // Success needs both code 200 and non-null data, so a 200 answer without data still throws
        // with code 200.
        if (resp.code != SUCCESS_CODE || data == null) {
            throw MembershipApiException(resp.code, resp.msg?.takeIf { it.isNotBlank() } ?: "请求失败")
        }
        return data
    }

    /**
     * Status and balance from the server, each tried up to [retries] times on network errors.
     * Without a token both go back to their defaults.
     */
    suspend fun refresh(retries: Int = 1) {
        if (!initialized) return
        // With no token there is nothing to ask the server, so both flows drop back to their empty
        // defaults.
        if (users.accessToken.isBlank()) {
            _statusFlow.value = MembershipStatus()
            _balanceFlow.value = PointsBalance()
            return
        }
        withContext(Dispatchers.IO) {
            // A status that still fails after the retries leaves the previous status in place.
            retrying(retries, "status") { requireData { fetchStatus() } }
                ?.let { _statusFlow.value = it.toDomain() }
            // A balance that still fails keeps the old numbers but sets pointsAvailable to false,
            // so the UI can tell they are not current.
            val balance = retrying(retries, "balance") { requireData { fetchBalance() } }
            _balanceFlow.value = balance?.toDomain() ?: _balanceFlow.value.copy(pointsAvailable = false)
        }
    }

    /** The points records' first page from the server; records of an unknown event type are left out. */
    suspend fun loadRecords() {
        // On any failure the previous records list stays unchanged.
        runCatching { withContext(Dispatchers.IO) { requireData { fetchRecords() } } }.onSuccess { page ->
            _recordsFlow.value = page.mapNotNull { r ->
                val type = runCatching { PointsEventType.valueOf(r.eventType.uppercase(Locale.ROOT)) }.getOrNull()
                    ?: return@mapNotNull null
                // The event type is upper-cased with Locale.ROOT and matched to a PointsEventType
                // constant of that name; a record with no matching constant is dropped. The id
                // falls back from batchId to idempotencyKey to an empty string.
                PointsRecord(
                    id = r.batchId ?: r.idempotencyKey ?: "",
                    type = type,
                    amount = r.amount,
                    balanceAfter = r.balanceAfter,
                    createdAtMillis = r.createdAt,
                    expireAtMillis = r.expireAt,
                    relatedId = r.relatedId,
                    taskType = r.taskType,
                )
            }
        }
    }

    fun refreshAsync(retries: Int = 1) {
        // The fully qualified name selects the package's top-level refreshAsync; an unqualified
        // call would resolve to this member and call itself.
        scope.launch { com.pd.earbuds2.membership.refreshAsync(retries) }
    }

    suspend fun loadCatalog(force: Boolean = false) {
        // The body runs on the IO dispatcher.
        withContext(Dispatchers.IO) { loadCatalogBody(force) }
    }

    private suspend fun <T> retrying(retries: Int, what: String, block: suspend () -> T): T? {
        // A retries value below 1 still gives one attempt. Only IOException is retried, with waits
        // growing by 500 ms: retries = 3 means attempts at once, after 500 ms and after another
        // 1000 ms. Cancellation is rethrown. Any other throwable, including the
        // MembershipApiException that requireData makes of HTTP errors, returns null at once.
        val attempts = retries.coerceAtLeast(1)
        for (attempt in 1..attempts) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                Log.w(TAG, "refresh $what failed ($attempt/$attempts)", e)
                if (attempt < attempts) delay(500L * attempt)
            } catch (t: Throwable) {
                Log.e(TAG, "refresh $what failed", t)
                return null
            }
        }
        // Reached only when every attempt threw an IOException.
        return null
    }

    private fun MembershipStatusData.toDomain(): MembershipStatus {
        // The server state is matched case-insensitively; any unrecognised value becomes TRIAL.
        val st = when (state.lowercase()) {
            "active" -> MembershipState.ACTIVE
            "expired" -> MembershipState.EXPIRED
            "frozen" -> MembershipState.FROZEN
            else -> MembershipState.TRIAL
        }
        val t = membershipTierFromApi(tier)
        // canCheckIn is derived locally: not yet checked in today, and either ACTIVE or TRIAL with
        // days left. For example, TRIAL with 0 remaining days gives false. everMember is true for
        // any known tier, even when that membership has expired.
        return MembershipStatus(
            state = st,
            tier = t,
            memberExpireAtMillis = expireAt,
            trialRemainDays = trialRemainDays,
            todayCheckedIn = todayCheckedIn,
            canCheckIn = !todayCheckedIn &&
                (st == MembershipState.ACTIVE || (st == MembershipState.TRIAL && trialRemainDays > 0)),
            autoRenewEnabled = autoRenewEnabled,
            everMember = t != MembershipTier.NONE,
        )
    }

    /**
     * pointsAvailable = true marks numbers that came from the server; refresh clears it when the
     * balance fetch fails.
     */
    private fun PointsBalanceData.toDomain(): PointsBalance =
        PointsBalance(available, frozen, expiringSoon, nextExpireAt, pointsAvailable = true)

    // ----------------- catalog cache -----------------

    /** Puts the stored catalog into the flow while the flow still holds the local plans. */
    internal fun hydrateCatalogCache() {
        // Acts only while the flow still holds the local plans, so a catalog already fetched or
        // loaded is never overwritten. A missing or unparsable stored JSON leaves the local plans
        // in place.
        if (!initialized || _catalogFlow.value.version != "local") return
        val json = prefs.getString(KEY_CATALOG_JSON, null) ?: return
        val data = runCatching { gson.fromJson(json, MembershipCatalogData::class.java) }.getOrNull() ?: return
        _catalogFlow.value = data.toDomain(stale = true)
    }

    internal fun isCatalogFresh(): Boolean {
        // A saved time of 0 means no catalog was ever stored. The TTL comes from the catalog now
        // in the flow. For example, a 3600 s TTL with a save 10 minutes ago gives 600000 ms,
        // inside 0 until 3600000, so fresh. A clock set back (a negative age) or a TTL of 0 gives
        // false.
        val savedAt = prefs.getLong(KEY_CATALOG_SAVED_AT, 0L)
        if (savedAt <= 0L) return false
        val ttlMs = _catalogFlow.value.ttlSeconds * 1000L
        return System.currentTimeMillis() - savedAt in 0 until ttlMs
    }

    internal fun persistCatalog(data: MembershipCatalogData) {
        // The JSON, timestamp and version go into one editor, so one apply writes all three
        // together.
        prefs.edit()
            .putString(KEY_CATALOG_JSON, gson.toJson(data))
            .putLong(KEY_CATALOG_SAVED_AT, System.currentTimeMillis())
            .putString(KEY_CATALOG_VERSION, data.version)
            .apply()
    }

    internal fun clearCatalogCache() {
        prefs.edit()
            .remove(KEY_CATALOG_JSON)
            .remove(KEY_CATALOG_SAVED_AT)
            .remove(KEY_CATALOG_VERSION)
            .apply()
    }

    /** [stale] marks a catalog read back from the cache rather than just fetched. */
    internal fun MembershipCatalogData.toDomain(stale: Boolean): MembershipCatalog {
        // A catalog without pointsRules gets default CatalogPointsRules; plans whose tier maps to
        // NONE are dropped by mapNotNull.
        val rules = pointsRules
        return MembershipCatalog(
            version = version,
            ttlSeconds = ttlSeconds,
            generatedAt = generatedAt,
            fromCache = stale,
            plans = plans.mapNotNull { it.toDomain() },
            benefits = benefits.map { BenefitCompareRow(it.feature, it.label, it.light, it.enjoy, it.premium) },
            benefitFootnote = benefitFootnote,
            pointsRules = if (rules == null) CatalogPointsRules() else CatalogPointsRules(
                loginGrantPoints = rules.loginGrantPoints,
                loginGrantDays = rules.loginGrantDays,
                checkinPoints = rules.checkinPoints,
                checkinBatchDays = rules.checkinBatchDays,
                trialDays = rules.trialDays,
                yearlyGrantMonthly = rules.yearlyGrantMonthly,
                yearlyNote = rules.yearlyNote,
                deductPriority = rules.deductPriority,
                billing = rules.billing.map {
                    CatalogBillingRule(it.taskType, it.displayName, it.unitName, it.basePoints, it.extraPerUnit, it.maxPoints)
                },
            ),
        )
    }

    /** One plan per tier; per period the sku with the latest priceVersion (then skuCode). */
    private fun CatalogPlanData.toDomain(): MembershipPlan? {
        // A tier the app does not know maps to NONE, and the whole plan is skipped.
        val t = membershipTierFromApi(tier)
        if (t == MembershipTier.NONE) return null
        val order = SkuCodeThenComparator(PriceVersionComparator())
        fun sku(period: BillingPeriod) =
            skus.filter { billingPeriodFromApi(it.period) == period }.maxWithOrNull(order)
        val monthly = sku(BillingPeriod.MONTHLY)
        val continuous = sku(BillingPeriod.CONTINUOUS)
        val yearly = sku(BillingPeriod.YEARLY)
        val local = MembershipPlanCatalog.byTier(t)
        // Points and daily average take the monthly sku, else the continuous one, else the local
        // plan of that tier, else 0. For example, a plan with only a continuous sku granting 300
        // points shows monthlyPoints 300 and monthlyPriceFen 0.
        val monthlySku = monthly ?: continuous
        return MembershipPlan(
            tier = t,
            displayName = displayName,
            positioning = positioning,
            positioningRes = local?.positioningRes ?: 0,
            monthlyPriceFen = monthly?.priceFen ?: 0,
            continuousPriceFen = continuous?.priceFen ?: 0,
            yearlyPriceFen = yearly?.priceFen ?: 0,
            continuousFirstMonthFen = continuous?.firstMonthFen,
            monthlyPoints = monthlySku?.grantPoints ?: local?.monthlyPoints ?: 0,
            dailyAveragePoints = monthlySku?.dailyAveragePoints ?: local?.dailyAveragePoints ?: 0,
            checkinPoints = checkinPoints,
        )
    }

    /**
     * The API spelling is the enum name in lower case, such as MONTHLY becoming "monthly".
     */
    internal fun apiValue(tier: MembershipTier): String = tier.name.lowercase(Locale.ROOT)

    internal fun apiValue(period: BillingPeriod): String = period.name.lowercase(Locale.ROOT)

    // ----------------- orders -----------------

    internal fun clearPendingOrder() {
        // Has no initialized check of its own, so it relies on prefs being set by init.
        prefs.edit().remove(KEY_PENDING_ORDER).apply()
    }

    /** The user left the payment page: forget the pending order id (the order itself stays). */
    fun abandonPendingOrder() {
        if (!initialized) return
        clearPendingOrder()
    }

    /**
     * Qualified call to the top-level confirmOrder; the bare name would resolve to this member and
     * call itself.
     */
    suspend fun confirmOrder(orderId: String): PurchaseResult? =
        com.pd.earbuds2.membership.confirmOrder(orderId)

    // ----------------- AI task billing -----------------

    /** Remembers which task type a billing task id belongs to. */
    internal fun rememberTaskType(taskId: String, taskType: String) {
        // A missing or unparsable stored map starts from empty instead of failing.
        val json = prefs.getString(KEY_TASK_TYPES, null)
        val map = LinkedHashMap<String, String>(
            json?.let { runCatching { gson.fromJson<Map<String, String>>(it, TaskTypeMapToken().type) }.getOrNull() }
                ?: emptyMap()
        )
        // Because the map keeps insertion order, its first key is the oldest. Re-putting an
        // existing id updates the value but keeps its old position. With 101 entries, one pass
        // removes the single oldest.
        map[taskId] = taskType
        while (map.size > MAX_TASK_TYPES) map.remove(map.keys.first())
        prefs.edit().putString(KEY_TASK_TYPES, gson.toJson(map)).apply()
    }

    /** Billing preflight: the server's estimate must say the task is affordable. */
    suspend fun ensureAiTaskAvailable(taskType: String, inputUnits: Int): Result<Unit> {
        // Without a session no estimate is requested, and a failure is returned at once.
        if (!initialized || users.accessToken.isBlank()) {
            return Result.failure(IllegalStateException("请先登录"))
        }
        return try {
            val estimate = withContext(Dispatchers.IO) { requireData { fetchAiTaskEstimate(taskType, inputUnits) } }
            // An unaffordable task fails with code 0 and the server's reason, or a fixed default
            // when the reason is blank.
            if (!estimate.available) {
                Result.failure(MembershipApiException(0, estimate.insufficientReason?.takeIf { it.isNotBlank() } ?: "积分不足"))
            } else {
                Result.success(Unit)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.e(TAG, "ensure task=$taskType failed", t)
            Result.failure(t)
        }
    }

    /**
     * Turns any billing failure's message into user text through ApiUserError, with toast false.
     */
    fun billingMessage(t: Throwable): String = ApiUserError.present(t.message, toast = false)

    /**
     * Forwards to the same-named top-level function on the IO dispatcher.
     */
    suspend fun settleAiTaskDirect(taskType: String, inputUnits: Int): Result<Int> =
        withContext(Dispatchers.IO) { com.pd.earbuds2.membership.settleAiTaskDirect(taskType, inputUnits) }

    /** Fire and forget; callers may be in a finally block of a cancelled coroutine. */
    fun settleAiTaskDirectAsync(taskType: String, inputUnits: Int) {
        // Launched in the repository's own scope rather than the caller's, so the settlement still
        // runs after the caller's coroutine is cancelled.
        scope.launch { com.pd.earbuds2.membership.settleAiTaskDirectAsync(taskType, inputUnits) }
    }

    /** The login grant is made by the server; this reads the status and balance that show it. */
    suspend fun grantLoginBonus() {
        // refresh uses its default of a single attempt per request.
        refresh()
    }
}
