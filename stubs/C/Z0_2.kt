// Stand-in for minified androidx.compose.foundation.text.LegacyTextFieldState (Compose foundation, Kotlin-internal,
// public in bytecode): the real state, `real`; b() is hasFocus, c() its layoutCoordinates, a its text delegate (as it stood when the
// stand-in was made), d() its layoutResult; i and g are its layout-result and minHeightForSingleLineField states
// (writing i is setLayoutResult, which also clears the real isLayoutResultStale), p that flag as written here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package C

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.MutableState

class Z0_2(@JvmField val real: LegacyTextFieldState) {
    @JvmField val a: y0_2 = y0_2(real.textDelegate)

    @JvmField val i: MutableState<a1_2?> = object : MutableState<a1_2?> {
        override var value: a1_2?
            get() = d()
            set(value) { real.layoutResult = value?.real }
        override fun component1(): a1_2? = value
        override fun component2(): (a1_2?) -> Unit = { value = it }
    }

    @JvmField val g: MutableState<M0.e_2> = object : MutableState<M0.e_2> {
        override var value: M0.e_2
            get() = M0.e_2(real.minHeightForSingleLineField.value)
            set(value) { real.minHeightForSingleLineField = value.real() }
        override fun component1(): M0.e_2 = value
        override fun component2(): (M0.e_2) -> Unit = { value = it }
    }

    @JvmField var p: Boolean = real.isLayoutResultStale

    /** getHasFocus() */
    fun b(): Boolean = real.hasFocus

    /** getLayoutResult() */
    fun d(): a1_2? = real.layoutResult?.let { a1_2(it) }

    /** getLayoutCoordinates() */
    fun c(): androidx.compose.ui.layout.LayoutCoordinates? = real.layoutCoordinates
}
