/*
 * Sends an SMS code to the trimmed phone on the IO dispatcher under the loading flag, then shows
 * either a sent message with a 60-second countdown or the returned error.
 */
package app.login

import android.content.Context
import androidx.compose.runtime.MutableState
import com.pd.earbuds2.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SendCodeAction(
    context: Context,
    loading: MutableState<Boolean>,
    phone: MutableState<String>,
    message: MutableState<String>,
    countdownSeconds: MutableState<Int>
){loading.value=true
    val p=phone.value.trim()
    val r=withContext(Dispatchers.IO){sendSms(p)}
    loading.value=false
    if(r==null){
        message.value=context.getString(R.string.msg_code_sent);countdownSeconds.value=60}
    else message.value=r}
