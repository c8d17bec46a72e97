// Part of the w.M_2 stand-in (RowScope): the library's own RowScope instance (RowScopeInstance,
// internal to Kotlin callers), for the minified static weight call.
package w;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

final class RowScopes {
    private RowScopes() {}

    static RowScope instance() {
        return RowScopeInstance.INSTANCE;
    }
}
