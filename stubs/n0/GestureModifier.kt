// Stand-in for minified androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (Compose ui): a is
// Modifier.pointerInput(key1, block), the block a suspend PointerInputScope lambda.
package n0

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object GestureModifier {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: androidx.compose.ui.Modifier, key1: Any?, block: Any): X.o_2 =
        X.o_2.of(X.o_2.real(modifier).pointerInput(key1, block as suspend PointerInputScope.() -> Unit))
}
