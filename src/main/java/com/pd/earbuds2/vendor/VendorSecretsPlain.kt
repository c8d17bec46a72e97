/*
 * Groups four nullable vendor credential strings, each defaulting to an empty string.
 */
package com.pd.earbuds2.vendor

internal data class VendorSecretsPlain(
    val doubaoDuplexApiKey: String? = "",
    val doubaoMinutesAccessKey: String? = "",
    val cosSecretId: String? = "",
    val cosSecretKey: String? = "",
)
