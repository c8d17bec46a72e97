package com.pd.earbuds2.api

/** 登录结果的 data 部分 */
data class LoginData(
    val access_token: String,
    val expires_in: Int,
    val userId: Int,
    val phone: String,
    val nickName: String? = null,
    val avatar: String? = null,
)
