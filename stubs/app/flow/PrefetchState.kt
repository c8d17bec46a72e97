// Stand-in for an invented facade name of androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState (Compose
// foundation): the real one, `real` (typed Any, the real class being experimental API).
package app.flow

class PrefetchState(@JvmField val real: Any) {
    override fun equals(other: Any?): Boolean = other is PrefetchState && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
