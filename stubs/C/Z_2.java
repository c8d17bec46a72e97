// Stand-in for a minified app class of merged lambdas (R8): kind 28 is MembershipScreensKt.onLifecycleEvent's
// DisposableEffect block. It observes the owner's lifecycle and runs the latest action (the remembered state's
// value) at each ON_RESUME; disposing removes the observer.
package C;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class Z_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    private final int kind;
    private final LifecycleOwner owner;
    private final L.Y0_2 action;

    public Z_2(int kind, LifecycleOwner owner, L.Y0_2 action) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 28) throw new IllegalStateException("C.Z_2 kind " + kind);
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) ((kotlin.jvm.functions.Function0) action.getValue()).invoke();
        };
        owner.getLifecycle().addObserver(observer);
        return (L.H) () -> owner.getLifecycle().removeObserver(observer);
    }
}
