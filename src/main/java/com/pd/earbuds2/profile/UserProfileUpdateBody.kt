/*
 * Nickname and avatar update fields, each null unless a value is given.
 */
package com.pd.earbuds2.profile

data class UserProfileUpdateBody(
    val nickName: String? = null,
    val avatar: String? = null
)
