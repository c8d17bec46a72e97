/*
 * Posts a trial check-in carrying the idempotency key the caller builds.
 */
package com.pd.earbuds2.membership

internal suspend fun fetchTrialCheckIn(idem: String): MembershipApiResponse<CheckInData> =
    MembershipApiClient.api.trialCheckIn(TrialCheckInBody(idem))
