// Stand-in for a minified frame-callback lambda (androidx.profileinstaller, ProfileInstallerInitializer's
// postFrameCallback(frameTimeNanos -> runnable.run())): kind 1 runs the runnable on the next frame.
package G0;

import android.view.Choreographer;

public final class z_2 implements Choreographer.FrameCallback {
    private final Runnable runnable;
    private final int kind;

    public z_2(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
