package com.pd.earbuds2.membership

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import kotlinx.coroutines.runBlocking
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
}
