// Stand-in for an invented facade name of androidx.compose.ui.layout.MeasurePolicy (Compose ui): the real one.
package app.ui.measure

class MeasurePolicy(@JvmField val real: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy by real
