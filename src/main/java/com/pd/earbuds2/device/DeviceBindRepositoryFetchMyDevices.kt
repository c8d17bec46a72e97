/*
 * Fetches the bound-device list through the API client in one suspend call.
 */
package com.pd.earbuds2.device

suspend fun DeviceBindRepository.fetchMyDevices() = DeviceBindApiClient.api.myDevices()
