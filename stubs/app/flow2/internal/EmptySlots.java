// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowKt (kotlinx.coroutines, internal
// there): EMPTY_RESUMES, the empty array of continuations to resume.
package app.flow2.internal;

import kotlin.coroutines.Continuation;

public final class EmptySlots {
    public static final Continuation[] EMPTY_RESUMES = new Continuation[0];

    private EmptySlots() {
    }
}
