// Stand-in for an invented facade name of androidx.compose.foundation.layout.ColumnScope (Compose
// foundation): weight(w) is the library's ColumnScopeInstance.weight(Modifier, w, fill = true).
package app.layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class ColumnScope {
    private ColumnScope() {}

    public static X.o_2 weight(float weight) {
        return X.o_2.of(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true));
    }
}
