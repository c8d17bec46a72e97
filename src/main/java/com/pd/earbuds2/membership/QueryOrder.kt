/*
 * Fetches an order and wraps the data, or any thrown error, in a Result.
 */
package com.pd.earbuds2.membership

import com.pd.earbuds2.membership.MembershipRepository.requireData

suspend fun queryOrder(orderId: String): Result<OrderData> = runCatching {
    requireData { fetchOrderStatus(orderId) }
}
