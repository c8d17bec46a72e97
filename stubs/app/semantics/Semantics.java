// Stand-in for an invented facade name of androidx.compose.ui.semantics.SemanticsModifierKt (Compose ui):
// semantics(modifier, mergeDescendants, properties).
package app.semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Semantics {
    private Semantics() {}

    public static X.o_2 semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return X.o_2.of(SemanticsModifierKt.semantics(X.o_2.real(modifier), mergeDescendants, properties));
    }
}
