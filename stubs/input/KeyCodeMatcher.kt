// Stand-in for the equality of androidx.compose.ui.input.key.Key (Compose ui), a value class R8 unboxed to its
// Long key code: matches is Key equals.
package input

import androidx.compose.ui.input.key.Key

object KeyCodeMatcher {
    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
