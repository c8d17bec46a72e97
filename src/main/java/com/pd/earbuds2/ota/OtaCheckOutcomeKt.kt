/*
 * Maps an update-check response to an outcome; JvmName fixes the class name Java callers see.
 */
@file:JvmName("OtaCheckOutcomeKt")

package com.pd.earbuds2.ota

fun OtaCheckResponse.toOutcome(): OtaCheckOutcome {
    val code = resCode.trim().toString()
    val statusText = status.trim().toString()
    return when {
        // This branch is tested first, so resCode 202 or status "notupgrade" wins over everything
        // else, while "200" plus "Upgrade" with null data becomes Failed.
        code == "202" || statusText.equals("notupgrade", ignoreCase = true) -> OtaCheckOutcome.AlreadyLatest
        code == "200" && statusText.equals("upgrade", ignoreCase = true) -> {
            data?.let { OtaCheckOutcome.UpgradeAvailable(it) }
                ?: OtaCheckOutcome.Failed(code, message)
        }
        else -> OtaCheckOutcome.Failed(code, message)
    }
}
