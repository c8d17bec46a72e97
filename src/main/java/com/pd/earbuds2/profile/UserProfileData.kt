/*
 * Holds a user's profile; every field has a default, and text fields may be null.
 */
package com.pd.earbuds2.profile

data class UserProfileData(
    val userId: Long = 0L,
    val phone: String? = "",
    val nickName: String? = "",
    val avatar: String? = ""
)
