/*
 * Exception for OTA API failures that can wrap an underlying cause.
 */
package com.pd.earbuds2.ota

class OtaApiException(message: String, cause: Throwable? = null) : Exception(message, cause)
