package com.pd.earbuds2.history

/**
 * 通用响应包装：{ code, msg, data }。
 */
data class HistoryResponse<T>(
    val code: Int = 0,
    val msg: String? = "",
    val data: T? = null,
)
