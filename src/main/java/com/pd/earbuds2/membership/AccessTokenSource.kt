/*
 * Supplies a lambda that reads users.accessToken afresh on each call.
 */
package com.pd.earbuds2.membership

import com.pd.earbuds2.membership.MembershipRepository.users

internal val AccessTokenSource: () -> String = { users.accessToken }
