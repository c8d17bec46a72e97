// Stand-in for an invented facade name of retrofit2.Callback: onResponse and onFailure hand the real call and response
// on to the real callback, `real`.
package app.net

import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
class ResponseCallback(@JvmField val real: Callback<Any?>) {
    fun onResponse(call: DispatchingCall, response: ApiResponse) =
        real.onResponse(call.real as Call<Any?>, response.real as Response<Any?>)

    fun onFailure(call: DispatchingCall, failure: Throwable) = real.onFailure(call.real as Call<Any?>, failure)
}
