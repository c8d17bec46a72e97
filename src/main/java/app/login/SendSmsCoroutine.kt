/*
 * Requests an SMS code for a phone number and turns the outcome into an optional user message.
 */
package app.login

import android.util.Log
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.api.SmsSendRequest

/**
 * 调用短信发送接口。
 * @param phone 手机号
 * @return null 表示成功，否则为错误提示
 */
suspend fun sendSms(phone: String): String? {
    return try {
        val resp = ApiClient.apiService.sendSms(SmsSendRequest(phone))
        // Code 200 returns null; any other code is logged and its msg goes through
        // ApiUserError.present, while a thrown exception goes through ApiUserError.notify, and
        // either result becomes the return value.
        if (resp.code == 200) {
            null
        } else {
            Log.e("Login", "sendSms code=${resp.code} msg=${resp.msg}")
            ApiUserError.present(resp.msg, false)
        }
    } catch (e: Exception) {
        ApiUserError.notify("Login", e, "sendSms", false)
    }
}
