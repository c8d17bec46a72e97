/*
 * Wraps a b4.g_2 continuation waiting on a d_2 mutex, together with the owner that wants the lock.
 * Every method except n forwards straight to the wrapped continuation. n resumes that continuation
 * with a MutexCancelLambda of id 1 as the cancellation handler. When the resume succeeds, n stores
 * the owner in the lock.
 */
package j4;

public final class CancellableWaiter implements b4.f_2, b4.B0_2 {
    public final b4.g_2 continuation;
    public final d_2 mutex;
    public final Object owner;

    public CancellableWaiter(d_2 mutex, b4.g_2 cancellableContinuation, Object obj) {
        this.mutex = mutex;
        this.continuation = cancellableContinuation;
        this.owner = obj;
    }

    @Override
    public final void a(g4.t_2 segment, int index) {
        this.continuation.a(segment, index);
    }

    @Override
    public final boolean b() {
        return this.continuation.b();
    }

    @Override
    public final H3.i getContext() {
        // The context comes from the wrapped continuation's f field, not through a method call.
        return this.continuation.f;
    }

    @Override
    public final void k(b4.v_2 handler) {
        this.continuation.k(handler);
    }

    @Override
    public final boolean m(Throwable th) {
        return this.continuation.m(th);
    }

    @Override
    public final B1.t_2 n(Object obj, Q3.c_2 onCancellation) {
        // The onCancellation argument is not passed on; the MutexCancelLambda built below takes
        // its place.
        D3.m_2 unit = (D3.m_2) obj;
        d_2 lock = this.mutex;
        MutexCancelLambda mutexCancelLambda = new MutexCancelLambda(lock, this, 1);
        B1.t_2 resumeToken = this.continuation.n(unit, mutexCancelLambda);
        // A successful resume hands the lock over to this waiter's owner
        if (resumeToken != null) {
            d_2.h.set(lock, this.owner);
        }
        return resumeToken;
    }

    @Override
    public final void r(Object obj) {
        this.continuation.r(obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }
}
