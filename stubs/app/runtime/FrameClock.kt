// Stand-in for Compose ui's AndroidUiFrameClock choreographer: choreographer is Choreographer.getInstance().
package app.runtime

import android.view.Choreographer

object FrameClock {
    val choreographer: Choreographer
        get() = Choreographer.getInstance()
}
