// Stand-in for a minified non-suspending gate over kotlinx.coroutines.sync.Mutex (kotlinx.coroutines): L is tryLock(), F is unlock(); the Int is the merged class's kind and is not used. R8 merged Compose's SplineBasedFloatDecayAnimationSpec into it: the Density constructor holds that spec, `decay`; and
// DrawScope's DrawTransform (Compose ui-graphics), over its facade drawing.RecordingGate: H rotate, I scale, K translate.
package e4

import kotlinx.coroutines.sync.Mutex

class y_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    /** The merged SplineBasedFloatDecayAnimationSpec (Compose foundation): the decay for [density]. */
    constructor(density: androidx.compose.ui.unit.Density) : this(0) {
        decay = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec(density)
    }

    @JvmField var decay: androidx.compose.animation.core.FloatDecayAnimationSpec? = null

    constructor(transform: drawing.RecordingGate) : this(0) {
        this.transform = transform
    }

    private var transform: drawing.RecordingGate? = null

    fun H(degrees: Float, pivot: Long) = transform!!.rotate(degrees, pivot)

    fun I(scaleX: Float, scaleY: Float, pivot: Long) = transform!!.scale(scaleX, scaleY, pivot)

    fun K(left: Float, top: Float) = transform!!.translate(left, top)

    private val mutex = Mutex()

    /** tryLock(): true when the gate was free and is now taken. */
    fun L(): Boolean = mutex.tryLock()

    /** unlock(): gives the gate back. */
    fun F() = mutex.unlock()
}
