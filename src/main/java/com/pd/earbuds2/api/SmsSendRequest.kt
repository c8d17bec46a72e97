/*
 * Request body carrying only the phone number for an SMS send.
 */
package com.pd.earbuds2.api

data class SmsSendRequest(
    val phone: String,
)
