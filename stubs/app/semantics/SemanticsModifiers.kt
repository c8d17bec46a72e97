// Stand-in for an invented facade name of androidx.compose.ui.semantics.SemanticsModifierKt (Compose ui): semantics
// is Modifier.semantics(mergeDescendants, properties), seen as UiModifier.
package app.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.modifier.UiModifier

object SemanticsModifiers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): UiModifier =
        X.o_2.of(X.o_2.real(modifier).semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit))
}
