// Stand-in for minified androidx.compose.ui.focus.FocusRequesterModifierKt (Compose ui): a is
// Modifier.focusRequester(focusRequester), the requester the minified b0.j holds.
package androidx.compose.ui.focus

object a_2 {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier, focusRequester: b0.j): X.o_2 =
        X.o_2.of(X.o_2.real(modifier).focusRequester(focusRequester.real))
}
