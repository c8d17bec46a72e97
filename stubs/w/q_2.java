// Stand-in for minified androidx.compose.foundation.layout.ColumnScope (Compose foundation): the static a(modifier) is ColumnScope's modifier.weight(1f, fill = true), the field a the scope itself.
package w;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class q_2 {
    private q_2() {}

    /** ColumnScopeInstance, the receiver a Column hands its content */
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    /** modifier.weight(1f) in a column */
    public static X.o_2 a(androidx.compose.ui.Modifier modifier) {
        return X.o_2.of(ColumnScopeInstance.INSTANCE.weight(X.o_2.real(modifier), 1.0f, true));
    }
}
