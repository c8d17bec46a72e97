package membership.ui;

import L.H;

/**
 * Disposal hands the stored observer to b() on the owner's lifecycle.
 */
public final class LifecycleObserverDisposable implements H {
    public final androidx.lifecycle.v_2 observer;
    public final androidx.lifecycle.x_2 owner;
    public final int type;

    public LifecycleObserverDisposable(androidx.lifecycle.x_2 owner, androidx.lifecycle.v_2 observer, int type) {
        this.type = type;

        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void a() {
        // Every type value, including unknown ones, makes the same call, so type does not change
        // the outcome.
        switch (type) {
            case 0:
                owner.getLifecycle().b(observer);
                break;
            case 1:
                owner.getLifecycle().b(observer);
                break;
            case 2:
                owner.getLifecycle().b(observer);
                break;
            case 3:
                owner.getLifecycle().b(observer);
                break;
            default:
                owner.getLifecycle().b(observer);
                break;
        }
    }
}
