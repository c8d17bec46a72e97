// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under an invented name: a suspend lambda's frame of the given arity.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationImpl extends SuspendLambda {
    protected ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
