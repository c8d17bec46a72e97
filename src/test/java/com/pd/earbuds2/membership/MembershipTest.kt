package com.pd.earbuds2.membership

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.bluetooth.BluetoothManager2
import kotlinx.coroutines.runBlocking
import membership.ui.MembershipViewModel
import membership.ui.PurchaseState
import membership.ui.confirmPurchase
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

/** Membership jobs through MembershipRepository and its bodies, against the stand-in server. */
@RunWith(AppTestRunner::class)
class MembershipTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        StandInServer.start()
        ApiUserError.init(app)
    }

    /** A fresh account, signed in through the app's login client, with membership state loaded. */
    private fun signIn(phone: String) = runBlocking {
        val users = UserManager.instance ?: UserManager(app).also { UserManager.instance = it }
        ApiClient.apiService.sendSms(SmsSendRequest(phone))
        val login = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
        users.saveLogin(login.phone, "", login.access_token, login.userId)
        MembershipRepository.init(app)
        MembershipRepository.refresh()
        MembershipRepository.loadCatalog()
    }

    @Test
    fun anOrderStaysUnpaidUntilItIsPaid() = runBlocking {
        signIn("13700000001")
        val plan = MembershipRepository.catalogFlow.value.plans.first { it.hasPeriod(BillingPeriod.MONTHLY) }
        val pending = purchase(BillingPeriod.MONTHLY, plan, false) as PurchaseResult.PendingPayment
        assertEquals(plan.priceFenOf(BillingPeriod.MONTHLY), pending.amountFen)
        assertTrue(requestAlipayOrderInfo(pending.orderId).getOrThrow().contains(pending.orderId))
        assertTrue(confirmPendingOrder() is PurchaseResult.PendingPayment)
        assertEquals(MembershipTier.NONE, MembershipRepository.statusFlow.value.tier)

        MembershipStandIn.markPaid(pending.orderId)
        val paid = confirmPendingOrder() as PurchaseResult.Success
        assertEquals(plan.tier, paid.tier)
        assertEquals(BillingPeriod.MONTHLY, paid.period)
        assertEquals(plan.tier, MembershipRepository.statusFlow.value.tier)
        assertEquals(null, confirmPendingOrder())
    }

    @Test
    fun checkInCountsOncePerDayAndOnlyDuringTheTrial() = runBlocking {
        signIn("13700000002")
        val first = performCheckIn() as CheckInResult.Success
        assertTrue(first.grantedPoints > 0)
        assertEquals(CheckInResult.AlreadyToday, performCheckIn())

        signIn("13700000003")
        MembershipStandIn.endTrial("13700000003")
        MembershipRepository.refresh()
        assertEquals(CheckInResult.TrialEnded, performCheckIn())
    }

    @Test
    fun thePaymentStepLeavesAnUnpaidOrderAndConfirmsOneATestPaid() = runBlocking {
        signIn("13700000004")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[MembershipViewModel::class.java]
        val plan = vm.catalog.value.plans.first { it.hasPeriod(BillingPeriod.MONTHLY) }
        val status = mutableStateOf(PurchaseState.Launching)
        val message = mutableStateOf("")
        val processed = mutableStateOf(false)
        val success = mutableStateOf<PurchaseResult.Success?>(null)
        var left = 0
        suspend fun pay(orderId: String) =
            confirmPurchase(activity, activity, vm, orderId, status, message, processed, success) { left++ }

        // The pay stand-in answers 6001: the page says so, forgets the pending order and leaves.
        val unpaid = purchase(BillingPeriod.MONTHLY, plan, false) as PurchaseResult.PendingPayment
        pay(unpaid.orderId)
        assertEquals("membership_payment_cancelled", ShadowToast.getTextOfLatestToast())
        assertEquals(1, left)
        assertEquals(null, confirmPendingOrder())
        assertTrue(MembershipRepository.confirmOrder(unpaid.orderId) is PurchaseResult.PendingPayment)
        assertEquals(null, success.value)

        // Paid by the test's own call: the poll sees it paid and keeps the new expiry and points.
        val paid = purchase(BillingPeriod.MONTHLY, plan, false) as PurchaseResult.PendingPayment
        PayTask.payNext { MembershipStandIn.markPaid(paid.orderId) }
        pay(paid.orderId)
        val done = success.value!!
        assertEquals(paid.orderId, done.orderId)
        assertTrue(done.expireAtMillis > System.currentTimeMillis())
        assertEquals(plan.tier, vm.status.value.tier)
        assertEquals(vm.balance.value.available, done.balanceAfter)
        assertTrue(done.grantedPoints > 0)
        assertEquals(1, left)
    }

    @Test
    fun autoRenewIsKeptOnTheServerAndShownAfterARestart() = runBlocking {
        signIn("13700000005")
        assertFalse(setAutoRenew(true))
        val plan = MembershipRepository.catalogFlow.value.plans.first { it.hasPeriod(BillingPeriod.CONTINUOUS) }
        val order = purchase(BillingPeriod.CONTINUOUS, plan, false) as PurchaseResult.PendingPayment
        MembershipStandIn.markPaid(order.orderId)
        MembershipRepository.refresh()
        assertFalse(MembershipRepository.statusFlow.value.autoRenewEnabled)
        assertTrue(setAutoRenew(true))

        // A restart starts from empty state and reads it back from the server.
        MembershipRepository._statusFlow.value = MembershipStatus()
        MembershipRepository.refresh()
        assertTrue(MembershipRepository.statusFlow.value.autoRenewEnabled)
    }

    @Test
    fun theAiGateWantsAnOnlineEarbudThenEnoughPointsAndSettlesWhatItFroze() = runBlocking {
        signIn("13700000006")
        assertEquals(AiAccessResult.NeedDevice, AiFeatureAccess.prepare(app, AiAccessMode.DeviceAndBilling, AiTaskTypes.MINUTES, 2))
        assertEquals(app.getString(com.pd.earbuds2.R.string.bt_bond_loading), ShadowToast.getTextOfLatestToast())

        val mac = "12:34:56:78:9A:D1"
        val earbud = EarbudStandIn(mac, "PD88-A21", "111135130006", "SN0006", "PD88-A21", "PD", "PD Tech").powerOn()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        shadowOf(Looper.getMainLooper()).idle()
        val before = MembershipRepository.balanceFlow.value.available
        // Minutes cost 50 points a minute here: 30 minutes are more than the login grant.
        assertTrue(AiFeatureAccess.prepare(app, AiAccessMode.DeviceAndBilling, AiTaskTypes.MINUTES, 30) is AiAccessResult.NeedBilling)
        assertEquals(AiAccessResult.Ready, AiFeatureAccess.prepare(app, AiAccessMode.DeviceAndBilling, AiTaskTypes.MINUTES, 2))
        assertEquals(100, MembershipRepository.settleAiTaskDirect(AiTaskTypes.MINUTES, 2).getOrThrow())
        MembershipRepository.refresh()
        assertEquals(before - 100, MembershipRepository.balanceFlow.value.available)
    }
}
