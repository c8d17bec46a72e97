/*
 * Takes one countdown step: waits a second, then decrements, unless already at zero.
 */
package app.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ResendCountdown(countdown: MutableState<Int>){if(countdown.value<=0)return
    delay(1000L)
    countdown.value-=1}
