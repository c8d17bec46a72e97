/*
 * Cancellation callback for a d_2 mutex. Id 0 calls e with the waiter's owner. Every other id
 * first stores that owner in d_2.h and then calls e. CancellableWaiter.n uses id 1.
 */
package j4;

public final class MutexCancelLambda extends R3.k_2 implements Q3.c_2 {
    public final int classId;
    public final d_2 mutex;
    public final CancellableWaiter waiter;

    public MutexCancelLambda(d_2 mutex, CancellableWaiter cancellableWaiter, int i) {
        super(1);
        this.classId = i;
        this.mutex = mutex;
        this.waiter = cancellableWaiter;
    }

    @Override // Q3.c_2
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                this.mutex.e(this.waiter.owner);
                return D3.m_2.a;
            default:
                // Record the waiter as owner before releasing on its behalf
                d_2.h.set(this.mutex, this.waiter.owner);
                this.mutex.e(this.waiter.owner);
                return D3.m_2.a;
        }
    }
}
