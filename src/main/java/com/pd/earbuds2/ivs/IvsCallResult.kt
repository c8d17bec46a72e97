/*
 * Holds a call outcome: Ok with a value, or Err, which fits any result type.
 */
package com.pd.earbuds2.ivs

sealed class IvsCallResult<out T> {
    data class Ok<T>(val value: T) : IvsCallResult<T>()
    data class Err(
        val code: String?,
        val message: String?,
        val cause: Throwable? = null,
    ) : IvsCallResult<Nothing>()
}
