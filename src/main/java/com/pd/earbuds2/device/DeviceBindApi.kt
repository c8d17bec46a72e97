/*
 * Declares Retrofit endpoints for checking, binding, heartbeating, unbinding and listing devices,
 * each suspending and returning a DeviceApiResponse.
 */
package com.pd.earbuds2.device

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DeviceBindApi {

    @GET("bind-check")
    suspend fun bindCheck(
        @Query("mac") mac: String,
        @Query("identityMac") identityMac: String? = null,
    ): DeviceApiResponse<Any?>

    @POST("bind")
    suspend fun bind(@Body body: DeviceBindBody): DeviceApiResponse<Any?>

    @POST("heartbeat")
    suspend fun heartbeat(@Body body: DeviceHeartbeatBody): DeviceApiResponse<Any?>

    @POST("unbind")
    suspend fun unbind(@Query("cmei") cmei: String): DeviceApiResponse<Any?>

    @GET("devices")
    suspend fun myDevices(): DeviceApiResponse<List<BoundDeviceData>>
}
