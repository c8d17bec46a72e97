// Stand-in for minified androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (Compose ui): the same class
// the first commit also names `n0.GestureModifier` (a is Modifier.pointerInput(key1, block)), so one copy.
package n0

typealias B_2 = GestureModifier
