// Stand-in for an invented facade name of retrofit's DefaultCallAdapterFactory.ExecutorCallbackCall (retrofit2,
// package-private there): the real call, `real`; canceler is its delegate, whose isCanceled the callback delivery asks.
package app.net

import retrofit2.Call
import retrofit2.ExecutorCalls

class DispatchingCall(@JvmField val real: Call<*>) {
    @JvmField
    val canceler: Call<*> = ExecutorCalls.delegateOf(real)
}
