// Stand-in for an invented name of androidx.compose.ui.unit.IntSize's equality (Compose ui-unit): equal compares two
// packed sizes.
package units

object PackedSizes {
    fun equal(first: Long, second: Long): Boolean = first == second
}
