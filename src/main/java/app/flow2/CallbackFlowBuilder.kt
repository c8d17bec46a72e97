/*
 * Runs a producer block once for a callback-style flow, then checks how that block ended. b keeps
 * its locals in a SlotWaitContinuation frame so it can suspend while the block runs and carry on
 * at label 1 afterwards. It throws IllegalStateException, with a message asking for awaitClose,
 * when the producer's e.p() is false. c makes a copy with a new context, capacity and overflow
 * policy but the same block.
 */
package app.flow2

class CallbackFlowBuilder(
    @JvmField val block: Q3.e_2,
    context: H3.i,
    capacity: Int,
    onBufferOverflow: d4.a_2
) : d_2(block, context, capacity, onBufferOverflow, 0) {

    override fun b(scope: d4.s_2?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        var producer = scope
        val frame: SlotWaitContinuation
        // A frame of this type with the sign bit of label set is a resumption of this call, so the
        // bit is cleared and the frame reused; any other continuation is wrapped in a new frame.
        if (continuation is SlotWaitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = SlotWaitContinuation(this, continuation)
        }
        val result = frame.result
        val suspended = I3.a_2.COROUTINE_SUSPENDED
        val unit = D3.m_2.a
        when (frame.label) {
            0 -> {
                b2.z_2.I(result)
                // The producer is stored in the frame because the check after the block needs it
                // again when the call resumes at label 1.
                frame.sharing = producer
                frame.label = 1
                val invoked = (f as Q3.e_2).invoke(producer, frame)
                if ((if (invoked !== suspended) unit else invoked) === suspended) {
                    return suspended
                }
            }

            1 -> {
                producer = frame.sharing
                b2.z_2.I(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (!(producer as d4.r_2).e.p()) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
        return unit
    }

    override fun c(context: H3.i, capacity: Int, onBufferOverflow: d4.a_2): d_2 =
        CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
