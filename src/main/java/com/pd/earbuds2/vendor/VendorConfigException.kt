/*
 * Exception that carries a numeric code and a message that is never null.
 */
package com.pd.earbuds2.vendor

class VendorConfigException(
    val code: Int,
    override val message: String
) : Exception(message)
