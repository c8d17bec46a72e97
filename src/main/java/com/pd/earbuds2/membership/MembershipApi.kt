/*
 * Declares the Retrofit suspend endpoints for the membership catalog and status, orders and Alipay
 * payment, auto-renew, points, AI tasks and trial check-in. Every call wraps its payload in
 * MembershipApiResponse, so callers check code and msg before reading data, which may be null. The
 * relative paths resolve against the base URL of the client that creates this interface.
 */
package com.pd.earbuds2.membership

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 会员 / 积分 / AI 任务相关的 HTTP 端点，所有方法返回 [MembershipApiResponse]。
 */
internal interface MembershipApi {

    // ----------------- catalog -----------------

    @GET("membership/catalog")
    suspend fun membershipCatalog(): MembershipApiResponse<MembershipCatalogData>

    // ----------------- membership -----------------

    @GET("membership/status")
    suspend fun membershipStatus(): MembershipApiResponse<MembershipStatusData>

    /**
     * The body is serialized by the converter factory configured on the Retrofit instance.
     */
    @POST("membership/order")
    suspend fun createOrder(@Body body: MembershipOrderBody): MembershipApiResponse<OrderData>

    /**
     * The orderId value replaces {orderId} in the path and is URL-encoded by Retrofit, because
     * encoded is not set.
     */
    @GET("membership/order/{orderId}")
    suspend fun membershipOrder(@Path("orderId") orderId: String): MembershipApiResponse<OrderData>

    /** 获取订单的支付宝 App 支付参数。 */
    @POST("membership/order/{orderId}/alipay")
    suspend fun alipayAppPay(@Path("orderId") orderId: String): MembershipApiResponse<AlipayAppPayData>

    @POST("membership/autorenew")
    suspend fun setAutoRenew(@Body body: AutoRenewBody): MembershipApiResponse<AutoRenewData>

    // ----------------- points -----------------

    @GET("points/balance")
    suspend fun pointsBalance(): MembershipApiResponse<PointsBalanceData>

    /**
     * The defaults apply only when a Kotlin caller omits the arguments; both values are always
     * sent, for example points/records?page=1&size=20.
     */
    @GET("points/records")
    suspend fun pointsRecords(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20,
    ): MembershipApiResponse<List<PointsRecordData>>

    @POST("points/settle")
    suspend fun settlePoints(@Body body: PointsSettleBody): MembershipApiResponse<PointsSettleData>

    // ----------------- AI task -----------------

    @POST("ai/tasks/estimate")
    suspend fun estimateAiTask(@Body body: AiTaskEstimateBody): MembershipApiResponse<AiTaskEstimateData>

    /**
     * This call is separate from estimateAiTask, so creating a task does not depend on an estimate
     * having been requested first.
     */
    @POST("ai/tasks")
    suspend fun createAiTask(@Body body: AiTaskCreateBody): MembershipApiResponse<AiTaskData>

    // ----------------- trial -----------------

    @POST("trial/checkin")
    suspend fun trialCheckIn(@Body body: TrialCheckInBody): MembershipApiResponse<CheckInData>
}
