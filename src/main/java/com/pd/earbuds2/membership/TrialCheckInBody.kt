/*
 * Holds only an idempotency key, the sole field of this trial check-in body.
 */
package com.pd.earbuds2.membership

internal data class TrialCheckInBody(val idempotencyKey: String)
