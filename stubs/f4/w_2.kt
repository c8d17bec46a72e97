// Stand-in for minified kotlinx.coroutines.flow.internal.NopCollector (kotlinx.coroutines, internal
// there, public in bytecode): b is the real object.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f4

object w_2 {
    @JvmField val b: Any = kotlinx.coroutines.flow.internal.NopCollector
}
