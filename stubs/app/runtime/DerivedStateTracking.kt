// Stand-in for an invented facade name of Compose runtime's derived-state bookkeeping: nestingLevel reads the
// current thread's calculation nesting level (the private calculationBlockNestedLevel, through its synthetic
// access$ bridge, looked up by name), null when none is set.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.runtime

object DerivedStateTracking {
    @JvmStatic
    val nestingLevel: Any?
        get() {
            val bridge = Class.forName("androidx.compose.runtime.SnapshotStateKt__DerivedStateKt")
                .getDeclaredMethod("access\$getCalculationBlockNestedLevel\$p")
            bridge.isAccessible = true
            return (bridge.invoke(null) as androidx.compose.runtime.SnapshotThreadLocal<*>).get()
        }
}
