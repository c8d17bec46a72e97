/*
 * Returns the repository users' access token, or null, on each invoke.
 */
package com.pd.earbuds2.history

private object InitUsersAccessToken : () -> String? {
    override fun invoke(): String? = HistorySyncRepository.users.accessToken
}
