/*
 * Three results of an update check: upgrade data, already latest, or failure code.
 */
package com.pd.earbuds2.ota

sealed class OtaCheckOutcome {
    data class UpgradeAvailable(val data: OtaUpdateData) : OtaCheckOutcome()
    object AlreadyLatest : OtaCheckOutcome()
    data class Failed(val resCode: String, val message: String?) : OtaCheckOutcome()
}
