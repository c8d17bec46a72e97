// Stand-in for minified androidx.compose.foundation.layout.RowScope (Compose foundation): the RowScope
// type minified content lambdas take; T.Adapter hands a real RowScope on wrapped (RowScopeView).
// The static a(weight) is RowScope's Modifier.weight(weight, fill = true) on the empty Modifier.
package w

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

interface M_2 : RowScope {
    companion object {
        /** Modifier.weight(weight) (fill = true) */
        @JvmStatic
        fun a(weight: Float): X.o_2 = X.o_2.of(with(RowScopes.instance()) { Modifier.weight(weight, true) })
    }
}

/** A real RowScope seen as the minified type: every call goes to the real one. */
class RowScopeView(@JvmField val real: RowScope) : M_2, app.ui.layout.ColumnScope, RowScope by real
