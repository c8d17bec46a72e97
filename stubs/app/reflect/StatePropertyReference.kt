// Stand-in for an invented facade name of Kotlin's PropertyReference0Impl as the compiler makes it for a bound
// `state::value` (kotlin.jvm.internal): the real reference over the receiver State; get() and invoke() read its value.
package app.reflect

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class StatePropertyReference(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as State<*>).value
}
