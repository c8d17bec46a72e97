// Stand-in for material3's AnchoredDraggableState and AnchoredDragScope under the material3 package the minified code
// names (material3 1.3.1 keeps both, Kotlin-internal, in material3.internal; reached through @file:Suppress): the
// real state, `real`. Its private anchoredDragScope and the private setters of dragTarget and currentValue are
// reached through their public synthetic access$ bridges, looked up by name (the compilers hide synthetic members).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package androidx.compose.material3

import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.material3.internal.AnchoredDragScope as RealScope
import androidx.compose.material3.internal.AnchoredDraggableState as RealState

class AnchoredDraggableState<T>(@JvmField val real: RealState<T>) {
    val anchoredDragScope: Any get() = AnchoredDragScope(bridge("access\$getAnchoredDragScope\$p") as RealScope)

    val anchors: DraggableAnchors<T> get() = real.anchors

    var dragTarget: T?
        get() = bridge("access\$getDragTarget") as T?
        set(value) {
            RealState::class.java.getMethod("access\$setDragTarget", RealState::class.java, Any::class.java).invoke(null, real, value)
        }

    var currentValue: T
        get() = real.currentValue
        set(value) {
            RealState::class.java.getMethod("access\$setCurrentValue", RealState::class.java, Any::class.java).invoke(null, real, value)
        }

    private fun bridge(name: String): Any? = RealState::class.java.getMethod(name, RealState::class.java).invoke(null, real)
}

class AnchoredDragScope(@JvmField val real: RealScope) {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float) = real.dragTo(newOffset, lastKnownVelocity)
}
