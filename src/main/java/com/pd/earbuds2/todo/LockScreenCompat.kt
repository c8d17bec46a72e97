package com.pd.earbuds2.todo

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

/** Lets an activity show over the lock screen and wake the screen (callers check API 27 first). */
@RequiresApi(Build.VERSION_CODES.O_MR1)
object LockScreenCompat {
    fun showWhenLocked(activity: Activity) = activity.setShowWhenLocked(true)

    fun turnScreenOn(activity: Activity) = activity.setTurnScreenOn(true)
}
