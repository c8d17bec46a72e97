// Stand-in for Compose ui's IntOffset built from its packed value (x in the high 32 bits, y in the low):
// TimeValue(packed) is IntOffset(x, y).
@file:JvmName("TimeValueKt")

package events

import androidx.compose.ui.unit.IntOffset

fun TimeValue(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
