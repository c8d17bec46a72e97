// Stand-in for minified kotlinx.coroutines.flow.SharingStarted.Companion (kotlinx.coroutines): a is
// Eagerly, b is Lazily, each as the I_2 stand-in.
package app.flow2

import kotlinx.coroutines.flow.SharingStarted

object H {
    @JvmField val a = I_2(SharingStarted.Eagerly)
    @JvmField val b = I_2(SharingStarted.Lazily)
}
