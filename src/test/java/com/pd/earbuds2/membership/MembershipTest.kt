package com.pd.earbuds2.membership

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import android.os.Looper
import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import java.util.Date
import membership.ui.MembershipContent
import org.junit.After
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import com.alipay.sdk.app.PayTask
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.bluetooth.BluetoothManager2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.EarbudStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.pd.earbuds2.AppTestRunner
import org.junit.runner.RunWith
import standin.MembershipStandIn
import standin.StandInServer
import androidx.compose.ui.semantics.SemanticsActions
import app.duplex.AgentType
import com.pd.earbuds2.data.UserPreferences
import com.pd.earbuds2.click
import com.pd.earbuds2.nodes
import com.pd.earbuds2.offMain
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.screen
import com.pd.earbuds2.tag
import com.pd.earbuds2.text
import java.text.NumberFormat
import java.util.Locale
import org.robolectric.annotation.Config

/** Membership jobs through MembershipRepository and its bodies, against the stand-in server. */
@RunWith(AppTestRunner::class)
class MembershipTest {
    /**
     * Its shadow takes the permission grants in withEarbud, and it is passed to the repository and
     * view models.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The runtime permissions granted before any screen that touches Bluetooth or audio starts.
     */
    private val permissions = arrayOf(
        Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
        Manifest.permission.POST_NOTIFICATIONS,
    )

    @Before
    fun setUp() {
        StandInServer.start()
        ApiUserError.init(app)
    }

    /** A fresh account, signed in through the app's login client, with membership state loaded. */
    private fun signIn(phone: String) = runBlocking {
        // Reuses the app's UserManager if there is one, otherwise creates one and installs it as
        // the shared instance, so the saved login is where the app reads it.
        val users = UserManager.instance ?: UserManager(app).also { UserManager.instance = it }
        ApiClient.apiService.sendSms(SmsSendRequest(phone))
        val login = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
        users.saveLogin(login.phone, "", login.access_token, login.userId)
        // Membership state is loaded only after the new login is saved, so status and catalog
        // belong to this account rather than to an earlier test's.
        MembershipRepository.init(app)
        MembershipRepository.refresh()
        MembershipRepository.loadCatalog()
    }

    @Test
    fun anOrderStaysUnpaidUntilItIsPaid() = runBlocking {
        signIn("13700000001")
        // Any plan offering a monthly period will do; the order's amount must equal that plan's
        // monthly price in fen.
        val plan = MembershipRepository.catalogFlow.value.plans.first { it.hasPeriod(BillingPeriod.MONTHLY) }
        val pending = purchase(BillingPeriod.MONTHLY, plan, false) as PurchaseResult.PendingPayment
        assertEquals(plan.priceFenOf(BillingPeriod.MONTHLY), pending.amountFen)
        // The Alipay order info fetched for the order must name its id.
        assertTrue(requestAlipayOrderInfo(pending.orderId).getOrThrow().contains(pending.orderId))
        // While the server holds the order unpaid, confirming keeps it pending and the tier stays
        // NONE.
        assertTrue(confirmPendingOrder() is PurchaseResult.PendingPayment)
        assertEquals(MembershipTier.NONE, MembershipRepository.statusFlow.value.tier)

        MembershipStandIn.markPaid(pending.orderId)
        val paid = confirmPendingOrder() as PurchaseResult.Success
        assertEquals(plan.tier, paid.tier)
        assertEquals(BillingPeriod.MONTHLY, paid.period)
        assertEquals(plan.tier, MembershipRepository.statusFlow.value.tier)
        // A confirmed order is no longer pending, so a further confirm returns null.
        assertEquals(null, confirmPendingOrder())
    }

    @Test
    fun checkInCountsOncePerDayAndOnlyDuringTheTrial() = runBlocking {
        signIn("13700000002")
        // The first check-in of the day grants a positive number of points; a second one the same
        // day is answered AlreadyToday.
        val first = performCheckIn() as CheckInResult.Success
        assertTrue(first.grantedPoints > 0)
        assertEquals(CheckInResult.AlreadyToday, performCheckIn())

        signIn("13700000003")
        MembershipStandIn.endTrial("13700000003")
        MembershipRepository.refresh()
        assertEquals(CheckInResult.TrialEnded, performCheckIn())
    }

    /**
     * Every activity a test starts, destroyed in destroyActivities.
     */
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @After
    fun destroyActivities() {
        // Frames run again first, undoing the pause paymentPage sets.
        ShadowChoreographer.setPaused(false)
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Signed in ([signIn]) with a stand-in earbud connected, so the bound-device gate lets routes through. */
    private fun withEarbud(mac: String) {
        shadowOf(app).grantPermissions(*permissions)
        // The third and fourth arguments embed the MAC's last two characters, e.g. E4 gives
        // 11113515E400 and SNE4, so each test's earbud gets distinct values.
        val earbud = EarbudStandIn(mac, "PD88-A21", "11113515" + mac.takeLast(2) + "00", "SN" + mac.takeLast(2), "PD88-A21", "PD", "PD Tech").powerOn()
        // Connected directly, then the looper is idled so the connection's callbacks land before
        // any screen opens.
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts a window shows. */
    private fun texts(view: View) = screen(view).mapNotNull { it.text() }

    /**
     * Runs the main looper frame by frame (the page's spinner animates for as long as it shows, so
     * frames only come as the clock moves) until [done], in real time too: the page's calls go to
     * the stand-in server.
     */
    private fun until(done: () -> Boolean) {
        pumpUntil(10, 16, 5, done = done)
        // Fails the test if done still does not hold when the bounded wait runs out.
        assertTrue(done())
    }

    /**
     * MainActivity started on the payment page of [orderId] (route purchase/{orderId}, NavRouteContent 4)
     * by Navigation's explicit deep link (the destination ids and arguments NavDeepLinkBuilder puts in
     * an intent), so a test can pay the order it made.
     */
    private fun paymentPage(orderId: String): MainActivity {
        // The deep link's ids and args lists run in parallel: the second id is the route string's
        // hashCode and the second bundle carries orderId.
        val link = Intent(app, MainActivity::class.java)
            .putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, "android-app://androidx.navigation/purchase/{orderId}".hashCode()))
            .putParcelableArrayListExtra(NavController.KEY_DEEP_LINK_ARGS, arrayListOf(Bundle(), bundleOf("orderId" to orderId)))
        // Frames are paused before start, so the page's spinner only advances as until steps the
        // clock.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        // Recorded so destroyActivities ends it.
        launched += controller
        return controller.get()
    }

    @Test
    fun thePaymentPageLeavesAnOrderThePayStandInDidNotPayAndShowsOneATestPaid() {
        signIn("13700000004")
        withEarbud("12:34:56:78:9A:E4")
        // Any plan with a monthly period; both orders below are made for it.
        val plan = MembershipRepository.catalogFlow.value.plans.first { it.hasPeriod(BillingPeriod.MONTHLY) }

        // The pay stand-in answers 6001: the page says so and forgets the pending order.
        val unpaid = runBlocking { purchase(BillingPeriod.MONTHLY, plan, false) } as PurchaseResult.PendingPayment
        // The page is opened on the unpaid order's id; it must first show its pay button, then the
        // cancelled toast.
        val first = paymentPage(unpaid.orderId)
        until { "membership_pay" in texts(first.window.decorView) }
        until { ShadowToast.getTextOfLatestToast() == "membership_payment_cancelled" }
        runBlocking {
            // No pending order is left after the cancel, yet the server still holds that order
            // unpaid when asked by its id.
            assertEquals(null, confirmPendingOrder())
            assertTrue(MembershipRepository.confirmOrder(unpaid.orderId) is PurchaseResult.PendingPayment)
        }

        // Paid by the test's own call: the poll sees it paid and the summary shows its points and expiry.
        val paid = runBlocking { purchase(BillingPeriod.MONTHLY, plan, false) } as PurchaseResult.PendingPayment
        PayTask.payNext { MembershipStandIn.markPaid(paid.orderId) }
        paymentPage(paid.orderId)
        // The success summary shows in a dialog, so the wait reads the latest dialog's window
        // rather than the activity's.
        until { ShadowDialog.getLatestDialog() != null && "membership_purchase_success_title" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        val summary = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The expiry and points are formatted with MembershipContent's own dateFormat and
        // numberFormat, so the expected strings match what the summary draws.
        val expiry = MembershipRepository.statusFlow.value.memberExpireAtMillis!!
        assertTrue(summary.toString(), MembershipContent.dateFormat.format(Date(expiry)) in summary)
        assertTrue(summary.toString(), "membership_purchase_points_value " + MembershipContent.numberFormat.format(paid.grantedPoints) in summary)
        // The paid order also moves the repository's tier to the plan's tier.
        assertEquals(plan.tier, MembershipRepository.statusFlow.value.tier)
    }

    @Test
    fun autoRenewIsRefusedWithoutAMembership() = runBlocking {
        signIn("13700000005")
        // Without a membership the switch is refused, and the status keeps autoRenewEnabled false.
        assertFalse(setAutoRenew(true))
        assertFalse(MembershipRepository.statusFlow.value.autoRenewEnabled)
    }

    @Test
    fun theAiGateWantsAnOnlineEarbudThenEnoughPointsAndSettlesWhatItFroze() = runBlocking {
        signIn("13700000006")
        // With no earbud connected, the gate answers NeedDevice and toasts the bt_bond_loading
        // string.
        assertEquals(AiAccessResult.NeedDevice, AiFeatureAccess.prepare(app, AiAccessMode.DeviceAndBilling, AiTaskTypes.MINUTES, 2))
        assertEquals(app.getString(com.pd.earbuds2.R.string.bt_bond_loading), ShadowToast.getTextOfLatestToast())

        val mac = "12:34:56:78:9A:D1"
        val earbud = EarbudStandIn(mac, "PD88-A21", "111135130006", "SN0006", "PD88-A21", "PD", "PD Tech").powerOn()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        shadowOf(Looper.getMainLooper()).idle()
        // The available balance after connecting, the baseline the settlement is checked against.
        val before = MembershipRepository.balanceFlow.value.available
        // Minutes cost 50 points a minute here: 30 minutes are more than the login grant.
        assertTrue(AiFeatureAccess.prepare(app, AiAccessMode.DeviceAndBilling, AiTaskTypes.MINUTES, 30) is AiAccessResult.NeedBilling)
        // Two minutes at 50 points a minute is 100 points, within the grant, so the gate is Ready
        // and settling charges exactly 100.
        assertEquals(AiAccessResult.Ready, AiFeatureAccess.prepare(app, AiAccessMode.DeviceAndBilling, AiTaskTypes.MINUTES, 2))
        assertEquals(100, MembershipRepository.settleAiTaskDirect(AiTaskTypes.MINUTES, 2).getOrThrow())
        // Only after refresh does the balance flow show the charge, 100 below the baseline.
        MembershipRepository.refresh()
        assertEquals(before - 100, MembershipRepository.balanceFlow.value.available)
    }

    @Test
    fun theViewModelListsTheServersPointsRecordsAndTheCatalogsRules() = runBlocking {
        signIn("13700000007")
        // The check-in adds a points record newer than the login grant.
        assertTrue(performCheckIn() is CheckInResult.Success)
        // A new view model, loaded separately from any screen, reads the records and catalog as
        // lists.
        val vm = membership.ui.MembershipViewModel(app as Application)
        vm.load(false)
        // Newest first: the check-in, then the login grant a new account starts with.
        assertEquals(listOf(PointsEventType.CHECKIN, PointsEventType.LOGIN_GRANT), vm.records.value.map { it.type })
        assertEquals(MembershipStandIn.CATALOG_VERSION, vm.catalog.value.version)
        assertEquals(listOf("chat", "remind", "translate", "minutes"), vm.catalog.value.pointsRules.billing.map { it.taskType })
    }

    /** The route on show (each destination sits in a box tagged with its route, the first tag on the screen). */
    private fun route(activity: MainActivity) = screen(activity.window.decorView).firstNotNullOfOrNull { it.tag() }

    /** A click on the node showing [text] or tagged [text], or on the nearest node above it that takes one. */
    private fun press(activity: MainActivity, text: String) = click(screen(activity.window.decorView), text)

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theDrawerCardShowsTheTierAndPointsAndOpensTheMembershipAndPointsPages() {
        signIn("13700000008")
        // offMain runs the preference write away from the main thread, before the activity starts
        // and reads it.
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        withEarbud("12:34:56:78:9A:E8")
        // Built with frames running, unlike paymentPage; the controller goes into launched for
        // teardown.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        until { route(activity) == "home" }
        // home_menu opens the drawer that holds the membership card.
        press(activity, "home_menu")
        val status = MembershipRepository.statusFlow.value
        // The balance is formatted with the CHINA locale's number format, e.g. 1000 becomes 1,000,
        // to match the card's text.
        val points = NumberFormat.getNumberInstance(Locale.CHINA).format(MembershipRepository.balanceFlow.value.available)
        until { "drawer_card_points $points" in texts(activity.window.decorView) }
        assertTrue("membership_card_trial" in texts(activity.window.decorView))
        // The card's trial line carries the status's remaining trial days.
        assertTrue("membership_card_trial_days ${status.trialRemainDays}" in texts(activity.window.decorView))

        // The trial label opens the membership page; back returns home, and the points link then
        // opens the points page.
        press(activity, "membership_card_trial")
        until { route(activity) == "membership" }
        activity.onBackPressedDispatcher.onBackPressed()
        until { route(activity) == "home" }
        press(activity, "drawer_card_points_link")
        until { route(activity) == "points" }
    }

    /** The texts of the page tagged [tag] (each destination sits in a box tagged with its route). */
    private fun pageTexts(activity: MainActivity, tag: String): List<String> {
        // Only nodes tagged with the route are kept, and nodes expands each of them before the
        // texts are read, so the drawer's and other layers' texts are left out.
        return screen(activity.window.decorView).filter { it.tag() == tag }
            .flatMap { nodes(it) }.mapNotNull { it.text() }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theOverviewShowsTheTrialAndPointsAndTheServersBenefitTable() {
        signIn("13700000009")
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        withEarbud("12:34:56:78:9A:E9")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        until { route(activity) == "home" }
        press(activity, "home_menu")
        until { "membership_card_trial" in texts(activity.window.decorView) }
        press(activity, "membership_card_trial")
        until { route(activity) == "membership" }

        // The server's rows with each tier's figure, then the daily check-in row the app adds.
        val enjoy = MembershipPlanCatalog.plans.first { it.tier == MembershipTier.ENJOY }
        // monthly_points only shows once the server's rows have arrived, so the page is read after
        // that.
        until { "monthly_points" in pageTexts(activity, "membership") }
        val page = pageTexts(activity, "membership")
        assertTrue(page.toString(), enjoy.monthlyPoints.toString() in page && "daily_average_points" in page)
        assertTrue(page.toString(), "membership_benefit_checkin" in page)
        val status = MembershipRepository.statusFlow.value
        assertTrue(page.toString(), "membership_card_trial_days ${status.trialRemainDays}" in page)
        // The balance is formatted with formatPoints so the expected text matches the page's.
        assertTrue(page.toString(), membership.ui.MembershipScreensKt.formatPoints(MembershipRepository.balanceFlow.value.available) in page)

        // The header's buy button opens the plan page.
        press(activity, "membership_header_open")
        until { route(activity) == "membership_plans" }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun thePlanPageOrdersThePickedPlanAndThePayStandInLeavesItUnpaid() {
        signIn("13700000013")
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        withEarbud("12:34:56:78:9A:ED")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        until { route(activity) == "home" }
        press(activity, "home_menu")
        until { "membership_card_trial" in texts(activity.window.decorView) }
        press(activity, "membership_card_trial")
        until { "membership_header_open" in pageTexts(activity, "membership") }
        press(activity, "membership_header_open")

        // The yearly period and the premium plan picked, the sheet opened and confirmed.
        val premium = MembershipRepository.catalogFlow.value.plans.first { it.tier == MembershipTier.PREMIUM }
        // A blank displayName falls back to the tier's name resource, so the expected name matches
        // whichever one the plan page shows.
        val name = premium.displayName.ifBlank { app.getString(premium.tier.nameRes()) }
        until { name in pageTexts(activity, "membership_plans") }
        // The period is picked before the plan, then subscribe opens the confirm sheet.
        press(activity, "membership_period_yearly")
        press(activity, name)
        press(activity, "membership_subscribe")
        // Only a dialog that is still showing counts, so one already dismissed reads as null.
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        until { dialog()?.let { "membership_plan_confirm" in texts(it) } == true }
        val sheet = texts(dialog()!!)
        // The sheet names the tier with the period in full-width brackets and shows the yearly
        // price in yuan, formatted from fen by formatFenYuan.
        assertTrue(sheet.toString(), "membership_tier_premium（membership_period_yearly）" in sheet && "¥" + formatFenYuan(premium.yearlyPriceFen) in sheet)
        // The confirm text's own node may not hold the click, so the search climbs its parents to
        // the first node with an OnClick action and invokes it directly.
        screen(dialog()!!).first { it.text() == "membership_plan_confirm" }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }.config[SemanticsActions.OnClick].action!!()

        // The order goes to its payment page (purchase/{orderId}), whose pay stand-in answers unpaid: the page says so,
        // forgets the order and returns.
        until { ShadowToast.getTextOfLatestToast() == "membership_payment_cancelled" }
        // After the unpaid payment the app comes back to the plan page; no order stays pending and
        // the tier stays NONE.
        until { route(activity) == "membership_plans" }
        runBlocking { assertEquals(null, confirmPendingOrder()) }
        assertEquals(MembershipTier.NONE, MembershipRepository.statusFlow.value.tier)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theRulesPageListsTheCatalogsBillingRules() {
        signIn("13700000010")
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        withEarbud("12:34:56:78:9A:EA")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        until { route(activity) == "home" }
        press(activity, "home_menu")
        until { "membership_card_trial" in texts(activity.window.decorView) }
        press(activity, "membership_card_trial")
        until { "membership_link2_title" in pageTexts(activity, "membership") }
        press(activity, "membership_link2_title")
        until { route(activity) == "points_rules" }

        // Each rule's task and its points: a fixed price per use, or per unit.
        val page = pageTexts(activity, "points_rules")
        // Each rule's task type must show, with the larger of basePoints and extraPerUnit as its
        // points, e.g. base 0 and 50 per unit shows 50.
        val rules = MembershipRepository.catalogFlow.value.pointsRules.billing
        for (rule in rules) {
            assertTrue(page.toString(), rule.taskType in page)
            assertTrue(page.toString(), "membership_rule_points ${maxOf(rule.basePoints, rule.extraPerUnit)}" in page)
        }
        assertEquals(listOf("chat", "remind", "translate", "minutes"), rules.map { it.taskType })
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun withTheServerOutOfReachTheOverviewShowsTheAppsOwnBenefitRows() {
        MembershipStandIn.reachable = false
        try {
            // A first start: signed in, nothing of the membership server loaded.
            MembershipRepository._statusFlow.value = MembershipStatus()
            MembershipRepository._catalogFlow.value = MembershipPlanCatalog.fallback()
            runBlocking {
                // The same login as signIn, minus the membership loading, which cannot reach the
                // server now.
                ApiClient.apiService.sendSms(SmsSendRequest("13700000011"))
                val login = ApiClient.apiService.login(LoginRequest("13700000011", StandInServer.lastSmsCode("13700000011")!!, "test-device")).data!!
                (UserManager.instance ?: UserManager(app).also { UserManager.instance = it }).saveLogin(login.phone, "", login.access_token, login.userId)
            }
            offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
            withEarbud("12:34:56:78:9A:EB")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
            until { route(activity) == "home" }
            press(activity, "home_menu")
            until { "membership_card_trial" in texts(activity.window.decorView) }
            press(activity, "membership_card_trial")
            // With no server rows, the page shows the app's own benefit rows and no server figure
            // such as monthly_points, while the fallback catalog still offers plans.
            until { "membership_benefit_row1" in pageTexts(activity, "membership") }
            assertFalse("monthly_points" in pageTexts(activity, "membership"))
            assertTrue(MembershipRepository.catalogFlow.value.plans.isNotEmpty())
        } finally {
            MembershipStandIn.reachable = true
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun thePointsPageChecksInOnceADayAndListsTheServersRecords() {
        signIn("13700000012")
        runBlocking { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        withEarbud("12:34:56:78:9A:EC")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        until { route(activity) == "home" }
        press(activity, "home_menu")
        until { "membership_card_trial" in texts(activity.window.decorView) }
        press(activity, "drawer_card_points_link")
        // Each call loads a fresh view model and renders every record's amount as + plus
        // formatPoints, the form the points page lists.
        val amounts = { runBlocking { membership.ui.MembershipViewModel(app).also { it.load(false) }.records.value }
            .map { "+" + membership.ui.MembershipScreensKt.formatPoints(it.amount) } }
        // The records before any check-in, so only the login grant.
        val grant = amounts()
        until { "membership_checkin_button" in pageTexts(activity, "points") && grant.all { it in pageTexts(activity, "points") } }
        // The status before the check-in, kept to be put back later.
        val before = MembershipRepository.statusFlow.value

        press(activity, "membership_checkin_button")
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        until { dialog()?.let { "checkin_result_success_title" in texts(it) } == true }
        // The message shows the points granted (the newest record's) with their expiry, then the balance.
        val shown = texts(dialog()!!).single { it.startsWith("checkin_result_granted") }
        val balance = membership.ui.MembershipScreensKt.formatPoints(MembershipRepository.balanceFlow.value.available)
        // amounts().first() is the newest record, the check-in's, with its + dropped; the message
        // must end with a newline and the formatted balance.
        assertTrue(shown, shown.startsWith("checkin_result_granted ${amounts().first().drop(1)} ") && shown.endsWith("\ncheckin_result_balance $balance"))
        // button_label_4 is found by its text and clicked through the first ancestor holding an
        // OnClick action.
        screen(dialog()!!).first { it.text() == "button_label_4" }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }.config[SemanticsActions.OnClick].action!!()
        // The dialog must close before the page is left.
        until { dialog() == null }

        // Opened again, the history lists the server's records: the check-in's and the login grant's.
        activity.onBackPressedDispatcher.onBackPressed()
        until { route(activity) == "home" }
        press(activity, "drawer_card_points_link")
        val records = amounts()
        // One record more than before, the check-in's.
        assertEquals(grant.size + 1, records.size)
        until { "membership_checkin_button_done" in pageTexts(activity, "points") && records.all { it in pageTexts(activity, "points") } }

        // A second try from a page still showing the morning's status gets the already-checked-in answer (the status is
        // put back until the page shows it, as the page's own load may still be refreshing it).
        until { MembershipRepository._statusFlow.value = before; "membership_checkin_button" in pageTexts(activity, "points") }
        press(activity, "membership_checkin_button")
        until { dialog()?.let { "checkin_result_already_message" in texts(it) } == true }
    }

    /**
     * MainActivity started on the auto-renew settings page (route membership_auto_renew, NavRouteContent 5). No page of
     * the first commit opens it, so it is reached by Navigation's explicit deep link, as [paymentPage] reaches its page.
     */
    private fun autoRenewPage(): MainActivity {
        // Same deep-link shape as paymentPage, but both bundles are empty and frames are not
        // paused.
        val link = Intent(app, MainActivity::class.java)
            .putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, "android-app://androidx.navigation/membership_auto_renew".hashCode()))
            .putParcelableArrayListExtra(NavController.KEY_DEEP_LINK_ARGS, arrayListOf(Bundle(), Bundle()))
        return Robolectric.buildActivity(MainActivity::class.java, link).setup().also { launched += it }.get()
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theAutoRenewPageSavesTheSwitchOnTheServerAndShowsItAfterARestart() {
        signIn("13700000014")
        withEarbud("12:34:56:78:9A:EE")
        // A plan with a continuous period is bought and marked paid before the page opens, so the
        // account has a membership to renew.
        val plan = MembershipRepository.catalogFlow.value.plans.first { it.hasPeriod(BillingPeriod.CONTINUOUS) }
        val order = runBlocking { purchase(BillingPeriod.CONTINUOUS, plan, false) } as PurchaseResult.PendingPayment
        MembershipStandIn.markPaid(order.orderId)
        val activity = autoRenewPage()
        until { "membership_auto_renew_off" in pageTexts(activity, "membership_auto_renew") }

        // The switch asks first; confirmed, the server keeps it and the page shows it on with the renewal date.
        screen(activity.window.decorView).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        until { dialog()?.let { "membership_label_title_emphasized" in texts(it) } == true }
        screen(dialog()!!).first { it.text() == "membership_auto_renew_confirm" }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }.config[SemanticsActions.OnClick].action!!()
        until { "membership_auto_renew_on" in pageTexts(activity, "membership_auto_renew") }
        // The renewal line shows formatDate of the member expiry.
        val renewal = "membership_settings_renewal_date " + membership.ui.MembershipScreensKt.formatDate(MembershipRepository.statusFlow.value.memberExpireAtMillis)
        assertTrue(renewal in pageTexts(activity, "membership_auto_renew"))

        // A restart starts from empty state and reads it back from the server.
        MembershipRepository._statusFlow.value = MembershipStatus()
        val again = autoRenewPage()
        until { "membership_auto_renew_on" in pageTexts(again, "membership_auto_renew") }
    }
}
