// Stand-in for minified androidx.compose.foundation.layout.RowScope (Compose foundation): the RowScope
// type minified content lambdas take; T.Adapter hands a real RowScope on wrapped (RowScopeView).
package w

import androidx.compose.foundation.layout.RowScope

interface M_2 : RowScope

/** A real RowScope seen as the minified type: every call goes to the real one. */
class RowScopeView(@JvmField val real: RowScope) : M_2, RowScope by real
