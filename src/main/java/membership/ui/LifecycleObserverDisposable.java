/*
 * Pairs a lifecycle owner with an observer so that a() can detach that observer from the owner's
 * lifecycle.
 */
package membership.ui;

import L.H;

/**
 * Disposal removes the stored observer from the owner's lifecycle.
 */
public final class LifecycleObserverDisposable implements H {
    public final androidx.lifecycle.LifecycleObserver observer;
    public final androidx.lifecycle.LifecycleOwner owner;
    public final int type;

    public LifecycleObserverDisposable(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.LifecycleObserver observer, int type) {
        this.type = type;

        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void a() {
        // Every case, including default, makes the same removeObserver call, so any type value
        // gives the same result; the owner's lifecycle is looked up when a() runs, not at
        // construction.
        switch (type) {
            case 0:
                owner.getLifecycle().removeObserver(observer);
                break;
            case 1:
                owner.getLifecycle().removeObserver(observer);
                break;
            case 2:
                owner.getLifecycle().removeObserver(observer);
                break;
            case 3:
                owner.getLifecycle().removeObserver(observer);
                break;
            default:
                owner.getLifecycle().removeObserver(observer);
                break;
        }
    }
}
