/*
 * Posts the runnable, wrapped, as a frame callback on the calling thread's Choreographer, which
 * needs a Looper.
 */
package app.core;

import G0.z_2;

import android.view.Choreographer;

public abstract class ChoreographerHelper {
    public static void postOnFrame(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new z_2(runnable, 1));
    }
}
