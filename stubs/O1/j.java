// Stand-in for a minified R8-merged Runnable filed under androidx.recyclerview's package: kind 11
// is AutoScrollHelper's ScrollAnimationRunnable (private in AndroidX core), whose body is not in
// the first commit, so this is a plain holder of its target and kind.
package O1;

public final class j implements Runnable {
    public final Object target;
    public final int kind;

    public j(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
