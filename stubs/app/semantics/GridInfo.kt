// Stand-in for an invented facade name of androidx.compose.ui.semantics.CollectionInfo (Compose ui): the real one,
// `real`, of rowCount and columnCount.
package app.semantics

import androidx.compose.ui.semantics.CollectionInfo

class GridInfo(rowCount: Int, columnCount: Int) {
    @JvmField val real = CollectionInfo(rowCount, columnCount)
}
