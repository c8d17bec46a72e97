// Stand-in for an invented name of androidx.compose.ui.unit.Dp (Compose ui-unit, a value class): holds the real Dp.
package app.unit

class Dp(value: Float) {
    val real: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)
}
