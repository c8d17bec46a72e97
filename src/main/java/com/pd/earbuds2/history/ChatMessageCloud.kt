/*
 * One chat line for cloud sync; isUser flags user-sent messages.
 */
package com.pd.earbuds2.history

import com.google.gson.annotations.SerializedName

data class ChatMessageCloud(
    @SerializedName("isUser")
    val isUser: Boolean = false,
    val text: String = "",
)
