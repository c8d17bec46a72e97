// Stand-in for an invented facade name of the callback retrofit's ExecutorCallbackCall.enqueue hands its delegate (an
// anonymous class there): call is the executor callback call it delivers for.
package app.core

import app.net.DispatchingCall

class CallbackHandler(@JvmField val call: DispatchingCall)
