/*
 * Exception carrying a numeric code and a message, both exposed as properties.
 */
package com.pd.earbuds2.device

class DeviceBindException(
    val code: Int,
    override val message: String,
) : Exception(message)
