/*
 * Performs the daily check-in after a status refresh. Only active members, or trial users with
 * days left, may check in. A day already checked in returns AlreadyToday without a request. The
 * request key is built per user and per day, and status is refreshed again afterwards.
 */
package com.pd.earbuds2.membership

import android.util.Log
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.membership.MembershipRepository._statusFlow
import com.pd.earbuds2.membership.MembershipRepository.dayFormat
import com.pd.earbuds2.membership.MembershipRepository.initialized
import com.pd.earbuds2.membership.MembershipRepository.refresh
import com.pd.earbuds2.membership.MembershipRepository.requireData
import com.pd.earbuds2.membership.MembershipRepository.users
import java.util.Date

suspend fun performCheckIn(): CheckInResult {
    if (!initialized) {
        Log.e("MembershipRepo", "checkIn skipped: not initialized")
        return CheckInResult.Error(ApiUserError.present("not initialized"))
    }
    refresh(2)
    val status = _statusFlow.value
    // Active members skip the trial checks; TRIAL with 0 days left, or any other non-active state,
    // gives TrialEnded.
    if (status.state != MembershipState.ACTIVE) {
        if (status.state != MembershipState.TRIAL) return CheckInResult.TrialEnded
        if (status.trialRemainDays <= 0) return CheckInResult.TrialEnded
    }
    if (status.todayCheckedIn) return CheckInResult.AlreadyToday
    val day = dayFormat.format(Date())
    // Repeated calls by one user within the same dayFormat day send the same key.
    val idem = "${users.userId}-$day"
    return try {
        val data = requireData { fetchTrialCheckIn(idem) }
        refresh()
        // Zero granted points while status already shows today checked in is reported as
        // AlreadyToday rather than Success.
        if (_statusFlow.value.todayCheckedIn && data.grantedPoints == 0) CheckInResult.AlreadyToday
        else CheckInResult.Success(
            data.grantedPoints,
            data.balanceAfter,
            data.expireAt ?: 0L,
        )
    } catch (t: Throwable) {
        // Codes 40901 and 40301 map to AlreadyToday and TrialEnded; every other error goes through
        // ApiUserError.notify.
        when ((t as? MembershipApiException)?.code) {
            40901 -> CheckInResult.AlreadyToday
            40301 -> CheckInResult.TrialEnded
            else ->
                CheckInResult.Error(ApiUserError.notify("MembershipRepo", t, "checkIn"))
        }
    }
}
