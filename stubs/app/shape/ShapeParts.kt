// Stand-ins for invented facade names of Material's shape classes (com.google.android.material.shape),
// used by the shape builder R8 merged into ConversationManager (its copy in
// app.flow.ConversationManagerShapeDrag): CornerSizing is CornerSize, FixedCornerSize AbsoluteCornerSize,
// EdgeStyle an EdgeTreatment; RoundCorner and CutCorner are the rounded and cut corner treatments, whose
// base R8 merged into app.device2.AppUtils (with FontsContractCompat's FontRequestCallback), and
// ShapeModel holds the four corners, sizes and edges as ShapeAppearanceModel does (its fields are
// private in the real class).
package app.shape

import android.graphics.Typeface
import app.device2.AppUtils
import app.outline.OutlinePath
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.EdgeTreatment

typealias CornerSizing = CornerSize

typealias FixedCornerSize = AbsoluteCornerSize

/** An edge with no treatment; the kind is R8's merge index. */
class EdgeStyle(@JvmField val kind: Int) : EdgeTreatment()

/** The base members the treatments inherit empty, as CornerTreatment and FontRequestCallback have them. */
abstract class CornerBase : AppUtils() {
    override fun appendToPath(path: OutlinePath, first: Float, second: Float) {
    }

    override fun onRetrievalFailed(reason: Int) {
    }

    override fun onTypefaceRetrieved(typeface: Typeface, synchronous: Boolean) {
    }
}

class RoundCorner : CornerBase()

class CutCorner : CornerBase()

class ShapeModel(@JvmField val kind: Int) {
    @JvmField var firstCorner: AppUtils? = null
    @JvmField var secondCorner: AppUtils? = null
    @JvmField var thirdCorner: AppUtils? = null
    @JvmField var fourthCorner: AppUtils? = null
    @JvmField var firstCornerSize: CornerSizing? = null
    @JvmField var secondCornerSize: CornerSizing? = null
    @JvmField var thirdCornerSize: CornerSizing? = null
    @JvmField var fourthCornerSize: CornerSizing? = null
    @JvmField var firstEdge: EdgeStyle? = null
    @JvmField var secondEdge: EdgeStyle? = null
    @JvmField var thirdEdge: EdgeStyle? = null
    @JvmField var fourthEdge: EdgeStyle? = null
}
