/*
 * Login request body holding the phone, verification code and device id.
 */
package com.pd.earbuds2.api

data class LoginRequest(
    val phone: String,
    val code: String,
    val deviceId: String,
)
