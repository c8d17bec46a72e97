// Base of the minified PathNode stand-ins (h0.n_2, m_2, u_2, v_2, j): each holds the real
// androidx.compose.ui.graphics.vector.PathNode (sealed there, so not extended); e_2.a hands the real ones on.
package h0

import androidx.compose.ui.graphics.vector.PathNode

abstract class PathNodeStandIn(@JvmField val real: PathNode)
